// Stand-in for MPAndroidChart 3.1.0's ColorTemplate: five small palettes that the app joins to
// colour its slices (the stand-in's own colours), and the holo blue.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(196, 224, 229), Color.rgb(137, 183, 196), Color.rgb(84, 139, 158),
            Color.rgb(216, 206, 182), Color.rgb(160, 148, 120)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 80, 110), Color.rgb(250, 160, 60), Color.rgb(245, 215, 70),
            Color.rgb(110, 200, 100), Color.rgb(60, 170, 200)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(120, 100, 160), Color.rgb(90, 130, 170), Color.rgb(110, 160, 140),
            Color.rgb(170, 150, 110), Color.rgb(170, 110, 120)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(250, 130, 0), Color.rgb(240, 200, 0),
            Color.rgb(60, 150, 60), Color.rgb(30, 90, 170)};
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 250, 150), Color.rgb(250, 250, 150), Color.rgb(250, 210, 150),
            Color.rgb(150, 220, 250), Color.rgb(250, 150, 160)};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
