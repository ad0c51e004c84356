// Stand-in for LeafChart's PointValue: one point of a line, with its label.
package com.beiing.leafchart.bean;

public class PointValue {
    private float x;
    private float y;
    private String label;

    public float getX() {
        return x;
    }

    public PointValue setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public PointValue setY(float y) {
        this.y = y;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public PointValue setLabel(String label) {
        this.label = label;
        return this;
    }
}
