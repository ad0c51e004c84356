// Stand-in for MPAndroidChart 3.1.0's MPPointF: an offset, here only handed to the icon setting,
// which the stand-in does not draw.
package com.github.mikephil.charting.utils;

public class MPPointF {

    /**
     * x and y are not kept here, while MPAndroidChart's MPPointF stores them in its x and y
     * fields.
     */
    public MPPointF(float x, float y) {
    }
}
