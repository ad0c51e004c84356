/*
 * Draws three dots along the indicator's horizontal center line, all resized by one shared scale
 * that an animator pulses between 0.5 and 1, while a second animator spins the whole indicator
 * view. Both animators start inside createAnimators and are also returned.
 */
package app.ui.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class PulseDotsIndicator extends Indicator {
    public float scale = 0.5f; // 初始缩放值

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Dot centers are three radii apart, leaving a one-radius gap at full scale. Example with
        // width 100: radius 10, centers at 20, 50 and 80.
        float radius = getIndicatorWidth() / 10;
        float centerX = getIndicatorWidth() / 2;
        float centerY = getIndicatorHeight() / 2;

        // 绘制三个按同一比例缩放的点
        for (int i = 0; i < 3; i++) {
            canvas.save();
            if (i == 1) {
                canvas.translate(centerX, centerY);
                // Scaling after the translate shrinks each dot about its own center rather than
                // the canvas origin.
                canvas.scale(scale, scale);
                canvas.drawCircle(0, 0, radius, paint);
            } else {
                float offsetX = (i == 0 ? -1 : 1) * (radius * 2 + radius);
                canvas.translate(centerX + offsetX, centerY);
                canvas.scale(scale, scale);
                canvas.drawCircle(0, 0, radius, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.5f, 1.0f, 0.5f);
        scaleAnimator.setDuration(1000);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.addUpdateListener(new PulseUpdateListener(this));
        scaleAnimator.start();

        // 同时旋转整个指示器
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(getIndicatorView(), "rotation", 0f, 180f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();

        animators.add(scaleAnimator);
        animators.add(rotateAnimator);
        return animators;
    }
}
