/*
 * Holds a 2D translation and a uniform scale, starting at the identity: no offset and scale 1. It
 * stores values only and applies them nowhere.
 */
package app.image.pool;

public class ImageTransform {
    public float translateX;
    public float translateY;
    public float scale;

    public ImageTransform() {
        this.translateX = 0;
        this.translateY = 0;
        this.scale = 1;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public float getScale() {
        return scale;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
