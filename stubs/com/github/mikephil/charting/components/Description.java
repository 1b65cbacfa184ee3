/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), which no registry here
 * serves: only the members this app calls. It keeps the values it is given and draws nothing.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
