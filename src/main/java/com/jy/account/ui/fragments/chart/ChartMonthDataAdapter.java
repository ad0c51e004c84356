/*
 * Shows one row per month with its income, expense and balance in a RecyclerView. Every position
 * has the item type, so onCreateViewHolder always inflates item_month_data into an ItemHolder, and
 * onBindViewHolder fills that holder from the AccountMonthModel at the same index. The months list
 * is kept by reference, so getItemCount and binding read whatever the list holds at the time of
 * the call.
 */
package com.jy.account.ui.fragments.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jy.account.R;
import com.jy.account.bean.AccountMonthModel;

import app.account.ui.BaseClickAdapter;
import app.update.MoneyFormatUtils;

import java.util.List;

public class ChartMonthDataAdapter extends BaseClickAdapter {

    public static final int typeHeader = 0;
    public static final int typeItem = 1;

    public static int defaultType = typeItem;

    public Context context;
    public final List<AccountMonthModel> months;

    public ChartMonthDataAdapter(Context context, List<AccountMonthModel> months) {
        this.context = context;
        this.months = months;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_month_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The switch only handles typeItem. Because getItemViewType returns typeItem for every
        // position, every row is filled; a row of any other type would be left with no text set.
        int type = getItemViewType(position);
        switch (type) {
            case typeItem:
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.tvMonth.setText(months.get(position).getMonth() + "月");
                itemHolder.tvIncome.setText(MoneyFormatUtils.format(months.get(position).getIncome()));
                itemHolder.tvExpend.setText(MoneyFormatUtils.format(months.get(position).getExpend()));
                // The balance is computed here, not stored: income 500 and expend 320 give 180,
                // which is then formatted. A larger expend gives a negative balance.
                itemHolder.tvBalance
                        .setText(MoneyFormatUtils.format(months.get(position).getIncome() - months.get(position).getExpend()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The cast to ItemHolder in onBindViewHolder depends on this single type.
        return typeItem;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        public TextView tvMonth;
        @BindView(R.id.tv_income)
        public TextView tvIncome;
        @BindView(R.id.tv_expend)
        public TextView tvExpend;
        @BindView(R.id.tv_balance)
        public TextView tvBalance;

        public ItemHolder(View itemView) {
            super(itemView);
            // The bind has to run in the constructor so the four fields are set before
            // onBindViewHolder writes text to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
