/*
 * Copies each animated float into a PulseDotsIndicator's scale field and asks it to redraw, the
 * same steps PulseUpdateListener takes.
 */
package app.ui.indicator;

import android.animation.ValueAnimator;

public class BounceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PulseDotsIndicator indicator;

    public BounceUpdateListener(PulseDotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.scale = (float) animation.getAnimatedValue();
        indicator.invalidateIndicator();
    }
}
