/*
 * Factory methods that return newly configured chart objects in one yellow palette. One builds a
 * dashed sliding selection line; the other builds a filled line with points and labels over the
 * given point list.
 */
package app.ui;

import android.graphics.Color;

import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.beiing.leafchart.bean.SlidingLine;

import java.util.List;

public class ChartStyles {
    /**
     * 滑动选择效果
     */
    public static SlidingLine createSlidingLine() {
        SlidingLine slidingLine = new SlidingLine();
        //设置滑动线点的颜色和半径
        slidingLine
                .setSlideLineColor(Color.parseColor("#ffe471"))
                .setSlidePointColor(Color.parseColor("#ffe471"))
                .setSlidePointRadius(4);
        slidingLine.setDash(true);
        slidingLine.setOpenSlideSelect(true);
        return slidingLine;
    }

    public static Line createLine(List<PointValue> list) {
        // The chart plots whatever points the list holds. Each setter returns the line, so the
        // calls chain.
        Line line = new Line(list);
        // setCubic(false) joins points with straight segments. The fill color is the line color
        // with alpha cc placed in front, giving a translucent fill.
        line.setLineColor(Color.parseColor("#f4db71"))
                .setLineWidth(1f)
                .setPointColor(Color.parseColor("#ffe471"))
                .setCubic(false)
                .setPointRadius(3)
                .setFill(true)
                .setHasPoints(true)
                .setFillColor(Color.parseColor("#ccf4db71"))
                .setHasLabels(true)
                .setLabelColor(Color.parseColor("#ffe471"))
                .setLabelRadius(12f)
                .setShowMode(1)
                .setLeftModePaddingY(0)
                .setRightModePaddingY(0);

        return line;
    }
}
