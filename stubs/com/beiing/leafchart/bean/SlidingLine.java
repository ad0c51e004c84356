// Stand-in for LeafChart's SlidingLine: the vertical line and point that SlideSelectLineChart draws
// at the selected point, and whether touches select a point at all.
package com.beiing.leafchart.bean;

public class SlidingLine {
    private int slideLineColor;
    private int slidePointColor;
    private int slidePointRadius;
    private boolean dash;
    private boolean openSlideSelect;

    public int getSlideLineColor() {
        return slideLineColor;
    }

    public SlidingLine setSlideLineColor(int slideLineColor) {
        this.slideLineColor = slideLineColor;
        return this;
    }

    public int getSlidePointColor() {
        return slidePointColor;
    }

    public SlidingLine setSlidePointColor(int slidePointColor) {
        this.slidePointColor = slidePointColor;
        return this;
    }

    public int getSlidePointRadius() {
        return slidePointRadius;
    }

    public SlidingLine setSlidePointRadius(int slidePointRadius) {
        this.slidePointRadius = slidePointRadius;
        return this;
    }

    public boolean isDash() {
        return dash;
    }

    public SlidingLine setDash(boolean dash) {
        this.dash = dash;
        return this;
    }

    public boolean isOpenSlideSelect() {
        return openSlideSelect;
    }

    public SlidingLine setOpenSlideSelect(boolean openSlideSelect) {
        this.openSlideSelect = openSlideSelect;
        return this;
    }
}
