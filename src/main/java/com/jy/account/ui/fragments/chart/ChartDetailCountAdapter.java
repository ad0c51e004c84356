/*
 * Binds a list of category totals to rows that show the icon, name, share in percent, bill count
 * and money. Each bound row also starts a 500 ms animation from 0 to its share. The listener that
 * applies the animated value comes from createProgressListener, which subclasses override.
 */
package com.jy.account.ui.fragments.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.R;

import app.update.ClassifyIconMapper;
import app.update.MoneyFormatUtils;
import ui.chart.ChartDataBean;
import ui.chart.CountAnimatorListener;

import java.util.List;

/**
 * Category ranking of the chart page: one row per category with its total, count and share, the
 * share bar filled by an animation.
 */
public class ChartDetailCountAdapter extends RecyclerView.Adapter<ChartDetailCountAdapter.ItemHolder> {

    /**
     * Used to inflate the row layout.
     */
    public Context context;
    public final List<ChartDataBean> items;

    public ChartDetailCountAdapter(Context context, List<ChartDataBean> items) {
        this.context = context;
        // Held by reference: the page refills this list and then notifies the adapter.
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_chart_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ChartDataBean item = items.get(position);
        // The stored icon code is turned into a drawable resource through ClassifyIconMapper.
        holder.mIvClassify.setImageResource(ClassifyIconMapper.map(item.getImgRes()));
        holder.mTvClassify.setText(item.getName());
        // The share is a fraction, e.g. 0.6667 shows as 66.67% and fills the bar to 66.
        holder.mTvClassifyPercent.setText(MoneyFormatUtils.round(item.getPercent() * 100, 2) + "%");
        holder.mTvClassifyCount.setText(item.getCount() + "笔");
        holder.mTvClassifyMoney.setText(MoneyFormatUtils.format(item.getTotal()));
        // The int cast truncates, so a share of 0.6667 animates to 66 and any share below 0.01
        // animates to 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (item.getPercent() * 100));
        animator.setDuration(500);
        // The listener receives both the adapter and the holder, so it works on this row's views.
        animator.addUpdateListener(createProgressListener(holder));
        animator.start();
    }

    /**
     * The default row animation uses CountAnimatorListener. Override this method to change how the
     * animated value is applied.
     */
    public ValueAnimator.AnimatorUpdateListener createProgressListener(ItemHolder holder) {
        return new CountAnimatorListener(this, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the row's views once per inflated row, so binding does no lookups.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView mIvClassify;
        public TextView mTvClassify;
        public TextView mTvClassifyPercent;
        public TextView mTvClassifyCount;
        public TextView mTvClassifyMoney;
        public ProgressBar mPbClassify;

        public ItemHolder(View itemView) {
            super(itemView);
            mIvClassify = itemView.findViewById(R.id.iv_classify);
            mTvClassify = itemView.findViewById(R.id.tv_classify);
            mTvClassifyPercent = itemView.findViewById(R.id.tv_classify_percent);
            mTvClassifyCount = itemView.findViewById(R.id.tv_classify_count);
            mTvClassifyMoney = itemView.findViewById(R.id.tv_classify_money);
            mPbClassify = itemView.findViewById(R.id.pb_classify);
        }
    }
}
