/*
 * Animation callback that copies each animated integer into the classification progress bar of one
 * row holder, so the bar fills as the animator runs.
 */
package ui.chart;

import android.animation.ValueAnimator;

import com.jy.account.ui.fragments.chart.ChartDetailCountAdapter;

public class CountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ChartDetailCountAdapter adapter;
    public final ChartDetailCountAdapter.ItemHolder holder;

    public CountAnimatorListener(ChartDetailCountAdapter chartDetailCountAdapter, ChartDetailCountAdapter.ItemHolder itemHolder) {
        this.adapter=chartDetailCountAdapter;
        this.holder=itemHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an integer animator, such as one from ofInt; float values would throw
        // ClassCastException.
        final int currentValue = (int) animation.getAnimatedValue();
        holder.mPbClassify.setProgress(currentValue);
    }

}
