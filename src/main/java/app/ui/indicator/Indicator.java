/*
 * Base drawable for animated loading indicators. draw(Canvas) shifts the canvas to the bounds and
 * hands the shared paint to the subclass's draw(Canvas, Paint). Alpha and colour filter settings
 * are stored on that paint, so they only show if the subclass draws with it. Subclasses also
 * supply the animators, and invalidateIndicator asks the host to redraw.
 */
package app.ui.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

/**
 * Drawable of an animated loading indicator: subclasses draw it in the bounds and make the
 * animators that move it. The view showing the drawable is its indicator view.
 */
public abstract class Indicator extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimators();

    @Override
    public void draw(Canvas canvas) {
        // Translating to the top-left of the bounds lets subclasses draw from 0,0. With bounds
        // starting at 10,20, a subclass point at 5,5 lands at 15,25. Save and restore stop the
        // shift from leaking into later drawing.
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        draw(canvas, paint);
        canvas.restore();
    }

    public int getIndicatorWidth() {
        return getBounds().width();
    }

    public int getIndicatorHeight() {
        return getBounds().height();
    }

    public void invalidateIndicator() {
        invalidateSelf();
    }

    public View getIndicatorView() {
        // Returns null when no callback is set, and throws ClassCastException if the callback is
        // not a View.
        return (View) getCallback();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
