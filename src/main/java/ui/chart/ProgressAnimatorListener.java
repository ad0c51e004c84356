/*
 * Same per-frame update as CountAnimatorListener but built from the bill list details adapter:
 * each animated value becomes the row's progress.
 */
package ui.chart;

import android.animation.ValueAnimator;

import com.jy.account.ui.fragments.chart.BillListDetailsAdapter;
import com.jy.account.ui.fragments.chart.ChartDetailCountAdapter;

/**
 * 进度条值变动
 */
public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BillListDetailsAdapter adapter;
    public final ChartDetailCountAdapter.ItemHolder holder;

    public ProgressAnimatorListener(BillListDetailsAdapter adapter,ChartDetailCountAdapter.ItemHolder holder)
    {
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
       // Works only with an integer animator; float values fail the cast.
       final int currentValue = (int) animation.getAnimatedValue();
           holder.mPbClassify.setProgress(currentValue);
    }
}
