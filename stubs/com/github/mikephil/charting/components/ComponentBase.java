/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), which no registry here
 * serves: only the members this app calls. It keeps the values it is given and draws nothing.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public float textSize = 10f;
    public int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
