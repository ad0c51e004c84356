// Stand-in for LeafChart's OnPointSelectListener: told which point a touch on the chart selected.
package com.beiing.leafchart.support;

public interface OnPointSelectListener {
    void onPointSelect(int pointIndex, String pointLabel, String xAxis);
}
