package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.jy.account.bean.AccountMonthModel;
import com.jy.account.ui.avtivity.BilllistActivity;
import com.jy.account.ui.avtivity.BilllistDetailsActivity;
import com.umeng.analytics.MobclickAgent;

import app.account.ui.BaseClickAdapter;

public class BilllistItemClickListener implements BaseClickAdapter.OnItemClickListener {
    private final BilllistActivity activity;

    public BilllistItemClickListener(BilllistActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens details for the tapped month in the year currently shown. position must index
     * monthModels, so the adapter and that list must stay in the same order.
     */
    @Override
    public void onItemClick(View view, int position) {
        MobclickAgent.onEvent(activity, "intent-billistDetails", "账单列表详情");
        Intent intent = new Intent(activity, BilllistDetailsActivity.class);
        intent.putExtra("year", activity.year);
        intent.putExtra("month", ((AccountMonthModel) activity.monthModels.get(position)).getMonth());
        activity.startActivity(intent);
    }
}
