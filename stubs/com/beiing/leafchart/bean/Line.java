// Stand-in for LeafChart's Line: the points of one line and how SlideSelectLineChart draws them.
// The stand-in draws straight segments; the cubic, label-bubble, show-mode and padding settings are
// accepted and not drawn.
package com.beiing.leafchart.bean;

import java.util.List;

public class Line {
    private final List<PointValue> values;
    private int lineColor;
    private float lineWidth = 1f;
    private int pointColor;
    private int pointRadius = 3;
    private boolean fill;
    private int fillColor;
    private boolean hasPoints = true;
    private boolean hasLabels;
    private int labelColor;

    public Line(List<PointValue> values) {
        this.values = values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public int getLineColor() {
        return lineColor;
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Line setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public int getPointColor() {
        return pointColor;
    }

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    /**
     * The argument is ignored here; in LeafChart a cubic line has its points joined by smooth
     * curves.
     */
    public Line setCubic(boolean cubic) {
        return this;
    }

    public int getPointRadius() {
        return pointRadius;
    }

    public Line setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public boolean isFill() {
        return fill;
    }

    public Line setFill(boolean fill) {
        this.fill = fill;
        return this;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Line setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public Line setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    public Line setLabelRadius(float labelRadius) {
        return this;
    }

    public Line setShowMode(int showMode) {
        return this;
    }

    public Line setLeftModePaddingY(int paddingY) {
        return this;
    }

    public Line setRightModePaddingY(int paddingY) {
        return this;
    }
}
