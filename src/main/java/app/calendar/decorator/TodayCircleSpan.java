/*
 * Strokes a yellow ring, one dp wide, on a calendar day cell. A new Paint is built on every draw.
 * The ring's centre is half the cell's width and half its height.
 */
package app.calendar.decorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import app.ui.ChartColors;
import app.update.DisplayUtils;

public class TodayCircleSpan implements LineBackgroundSpan {

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {

        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);

        int strokeWidth = DisplayUtils.dp2px(1.0F);
        circlePaint.setColor(ChartColors.colorYellow);
        circlePaint.setStrokeWidth(strokeWidth);

        float centerX = (right - left) / 2;
        float centerY = (bottom - top) / 2;
        // The radius is bottom divided by 0.85, then truncated to an int; for example, bottom 40
        // gives 47.05, which becomes 47.
        canvas.drawCircle(centerX, centerY, (int) (bottom / 0.85), circlePaint);
    }
}
