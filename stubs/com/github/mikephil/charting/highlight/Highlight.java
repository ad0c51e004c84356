// Stand-in for MPAndroidChart 3.1.0's Highlight: which entry of which data set is selected (x is the
// entry's index in a pie).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    /**
     * y and dataSetIndex are dropped here, while MPAndroidChart's Highlight keeps both.
     */
    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
