/*
 * Reuses the chart ranking rows and their binding, and changes only the listener that drives each
 * row's share-bar animation to a ProgressAnimatorListener.
 */
package com.jy.account.ui.fragments.chart;

import android.animation.ValueAnimator;
import android.content.Context;

import ui.chart.ChartDataBean;
import ui.chart.ProgressAnimatorListener;

import java.util.List;

/**
 * Category list of the month details screen: the same rows as the chart page's ranking.
 */
public class BillListDetailsAdapter extends ChartDetailCountAdapter {

    public BillListDetailsAdapter(Context context, List<ChartDataBean> items) {
        super(context, items);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createProgressListener(ItemHolder holder) {
        // Called on every bind, so each bound row gets its own listener.
        return new ProgressAnimatorListener(this, holder);
    }
}
