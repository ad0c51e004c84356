// Stand-in for MPAndroidChart 3.1.0's Description: the app sets no description text and turns it
// off, so the stand-in draws none.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
