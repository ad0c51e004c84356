// Stand-in for GestureLockView's AliPayPainter: grey rings for free points, blue rings with a blue
// dot for pressed points, and a blue line between them.
package com.wangnan.library.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class AliPayPainter extends Painter {
    private static final int NORMAL = Color.rgb(200, 200, 200);
    private static final int PRESSED = Color.rgb(30, 140, 230);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void drawPoint(Canvas canvas, float x, float y, float radius, boolean pressed) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 12f);
        paint.setColor(pressed ? PRESSED : NORMAL);
        canvas.drawCircle(x, y, radius, paint);
        if (pressed) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, radius / 3f, paint);
        }
    }

    @Override
    public void drawLine(Canvas canvas, Path path, float radius) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8f);
        paint.setColor(PRESSED);
        canvas.drawPath(path, paint);
    }
}
