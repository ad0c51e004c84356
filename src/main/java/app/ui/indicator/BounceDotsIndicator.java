/*
 * Draws three dots in a row whose y positions are driven by three staggered looping animators,
 * each writing its dot's entry in dotOffsets and requesting a redraw.
 */
package app.ui.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class BounceDotsIndicator extends Indicator {
    /**
     * Each dot's current y center, zero until that dot's animator first updates.
     */
    public float[] dotOffsets = new float[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Three diameters plus two 4-pixel gaps fill the width. Example with width 68: radius 10,
        // startX 10, and centers at 10, 34 and 58.
        float radius = (getIndicatorWidth() - 8) / 6f;
        float startX = getIndicatorWidth() / 2 - (radius * 2 + 4);

        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(startX + i * radius * 2 + i * 4, dotOffsets[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }
    @Override
    public List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        float radius = (getIndicatorWidth() - 8) / 6f;
        int[] delays = {70, 140, 210}; // 每个动画的延迟

        for (int i = 0; i < 3; i++) {
            // Each dot rises one diameter from half the height and falls back over 600 ms,
            // forever, with start delays of 70, 140 and 210 ms producing the wave.
            ValueAnimator animator = ValueAnimator.ofFloat(
                    getIndicatorHeight() / 2,
                    getIndicatorHeight() / 2 - radius * 2,
                    getIndicatorHeight() / 2
            );
            animator.setDuration(600);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[i]);
            final int index = i;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotOffsets[index] = (float) animation.getAnimatedValue();
                    invalidateIndicator();
                }
            });
            animator.start();
            animators.add(animator);
        }
        return animators;
    }
}
