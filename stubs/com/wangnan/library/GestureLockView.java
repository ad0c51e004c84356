// Stand-in for GestureLockView: a 3x3 grid of points drawn by a Painter. A touch that runs over the
// points selects each point once; the listener gets onStarted at the first point, onProgress with
// the pattern after each point, and onComplete with the pattern (point indices 0-8 as a string)
// when the finger lifts. The drawing stays until clearView or the next touch.
package com.wangnan.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wangnan.library.listener.OnGestureLockListener;
import com.wangnan.library.painter.AliPayPainter;
import com.wangnan.library.painter.Painter;

public class GestureLockView extends View {
    private final Path path = new Path();
    private final StringBuilder pattern = new StringBuilder();
    private Painter painter = new AliPayPainter();
    private OnGestureLockListener listener;
    private float fingerX, fingerY;
    private boolean touching;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPainter(Painter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setGestureLockListener(OnGestureLockListener listener) {
        this.listener = listener;
    }

    public void clearView() {
        pattern.setLength(0);
        touching = false;
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float pointX(int index) {
        return (getWidth() - 3 * cell()) / 2f + (index % 3 + 0.5f) * cell();
    }

    private float pointY(int index) {
        return (getHeight() - 3 * cell()) / 2f + (index / 3 + 0.5f) * cell();
    }

    private float radius() {
        return cell() * 0.3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        for (int i = 0; i < pattern.length(); i++) {
            int index = pattern.charAt(i) - '0';
            if (i == 0) {
                path.moveTo(pointX(index), pointY(index));
            } else {
                path.lineTo(pointX(index), pointY(index));
            }
        }
        if (touching && pattern.length() > 0) {
            path.lineTo(fingerX, fingerY);
        }
        if (pattern.length() > 0) {
            painter.drawLine(canvas, path, radius());
        }
        for (int i = 0; i < 9; i++) {
            painter.drawPoint(canvas, pointX(i), pointY(i), radius(), pattern.indexOf(String.valueOf(i)) >= 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pattern.setLength(0);
                touching = true;
                select();
                break;
            case MotionEvent.ACTION_MOVE:
                select();
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (pattern.length() > 0 && listener != null) {
                    listener.onComplete(pattern.toString());
                }
                break;
            default:
                touching = false;
                break;
        }
        invalidate();
        return true;
    }

    private void select() {
        for (int i = 0; i < 9; i++) {
            if (pattern.indexOf(String.valueOf(i)) < 0
                    && Math.hypot(fingerX - pointX(i), fingerY - pointY(i)) <= radius()) {
                pattern.append(i);
                if (listener != null) {
                    if (pattern.length() == 1) {
                        listener.onStarted();
                    }
                    listener.onProgress(pattern.toString());
                }
            }
        }
    }
}
