// Stand-in for GestureLockView's GestureLockThumbnailView: a small 3x3 grid that shows a pattern
// (point indices 0-8 as a string) as filled points in the given colour.
package com.wangnan.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GestureLockThumbnailView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String pattern = "";
    private int color;

    public GestureLockThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbnailView(String pattern, int color) {
        this.pattern = pattern;
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - 3 * cell) / 2f;
        float top = (getHeight() - 3 * cell) / 2f;
        for (int i = 0; i < 9; i++) {
            boolean on = pattern.indexOf(String.valueOf(i)) >= 0;
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(cell / 20f);
            paint.setColor(on ? color : Color.LTGRAY);
            canvas.drawCircle(left + (i % 3 + 0.5f) * cell, top + (i / 3 + 0.5f) * cell, cell / 4f, paint);
        }
    }
}
