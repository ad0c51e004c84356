// Stand-in for GestureLockView's Painter: draws the grid points and the line of a gesture lock.
package com.wangnan.library.painter;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class Painter {

    /** Draws one point of the 3x3 grid, pressed or not. */
    public abstract void drawPoint(Canvas canvas, float x, float y, float radius, boolean pressed);

    /** Draws the line through the pressed points and on to the finger. */
    public abstract void drawLine(Canvas canvas, Path path, float radius);
}
