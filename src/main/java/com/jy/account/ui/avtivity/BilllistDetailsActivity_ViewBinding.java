/*
 * Connects the views of the bill-details layout to the matching fields of a
 * BilllistDetailsActivity and later releases them. The one-argument constructor takes the activity
 * window's decor view as the search root and hands off to the two-argument constructor, which
 * looks up every id and stores the typed view straight into the activity's fields. unbind drops
 * the activity reference and nulls the same fields. It may run once per binding, and a second call
 * throws IllegalStateException. Because fields are assigned directly from this class, the
 * activity's view fields cannot be private.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

public class BilllistDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; it stays set until unbind, and null afterwards marks the
     * binding as already cleared.
     */
    public BilllistDetailsActivity targetActivity;

    @UiThread
    public BilllistDetailsActivity_ViewBinding(BilllistDetailsActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found from it; the content must already be set, or the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BilllistDetailsActivity_ViewBinding(BilllistDetailsActivity target, View source) {
        this.targetActivity = target;
        // Each lookup finds the id under source and casts it to the given class; if the view is
        // absent or of another type, ButterKnife throws, naming the field with the quoted
        // description.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
        target.tvMonthBalance = Utils.findRequiredViewAsType(source, R.id.tv_month_balance, "field 'tvMonthBalance'", TextView.class);
        target.tvLastMonthBalance = Utils.findRequiredViewAsType(source, R.id.tv_last_month_balance, "field 'tvLastMonthBalance'", TextView.class);
        target.tvExpendClassifyCount = Utils.findRequiredViewAsType(source, R.id.tv_expend_classify_count, "field 'tvExpendClassifyCount'", TextView.class);
        target.tvExpendClassifyPercent = Utils.findRequiredViewAsType(source, R.id.tv_expend_classify_percent, "field 'tvExpendClassifyPercent'", TextView.class);
        target.tvExpendClassifyTotal = Utils.findRequiredViewAsType(source, R.id.tv_expend_classify_total, "field 'tvExpendClassifyTotal'", TextView.class);
        target.pbExpendClassify = Utils.findRequiredViewAsType(source, R.id.pb_expend_classify, "field 'pbExpendClassify'", ProgressBar.class);
        // The income count, percent, total and progress-bar fields read ids without an income
        // prefix (tv_classify_count, tv_classify_percent, tv_classify_total, pb_classify), while
        // the expend ones use tv_expend_ and pb_expend_ ids; renaming either side must keep this
        // pairing.
        target.tvIncomeClassifyCount = Utils.findRequiredViewAsType(source, R.id.tv_classify_count, "field 'tvIncomeClassifyCount'", TextView.class);
        target.tvIncomeClassifyPercent = Utils.findRequiredViewAsType(source, R.id.tv_classify_percent, "field 'tvIncomeClassifyPercent'", TextView.class);
        target.tvIncomeClassifyTotal = Utils.findRequiredViewAsType(source, R.id.tv_classify_total, "field 'tvIncomeClassifyTotal'", TextView.class);
        target.pbIncomePbClassify = Utils.findRequiredViewAsType(source, R.id.pb_classify, "field 'pbIncomePbClassify'", ProgressBar.class);
        // The Encome and Income spellings are distinct ids and distinct fields; each must stay
        // spelled exactly as in the layout and in the activity.
        target.rvEncome = Utils.findRequiredViewAsType(source, R.id.rv_encome, "field 'rvEncome'", RecyclerView.class);
        target.pieChartEncomeType = Utils.findRequiredViewAsType(source, R.id.piechart_encome_type, "field 'pieChartEncomeType'", PieChart.class);
        target.tvMaxDay = Utils.findRequiredViewAsType(source, R.id.tv_max_day, "field 'tvMaxDay'", TextView.class);
        target.tvMaxEncome = Utils.findRequiredViewAsType(source, R.id.tv_max_encome, "field 'tvMaxEncome'", TextView.class);
        target.tvAveEncome = Utils.findRequiredViewAsType(source, R.id.tv_ave_encome, "field 'tvAveEncome'", TextView.class);
        target.tvTodayMonth = Utils.findRequiredViewAsType(source, R.id.tv_today_month, "field 'tvTodayMonth'", TextView.class);
        target.tvTodayMonthEncome = Utils.findRequiredViewAsType(source, R.id.tv_today_month_encome, "field 'tvTodayMonthEncome'", TextView.class);
        target.tvMaxIncome = Utils.findRequiredViewAsType(source, R.id.tv_max_income, "field 'tvMaxIncome'", TextView.class);
        target.tvIncmoeMaxDay = Utils.findRequiredViewAsType(source, R.id.tv_incmoe_max_day, "field 'tvIncmoeMaxDay'", TextView.class);
        target.tvAveIncome = Utils.findRequiredViewAsType(source, R.id.tv_ave_income, "field 'tvAveIncome'", TextView.class);
        target.tvIncomeTodayMonth = Utils.findRequiredViewAsType(source, R.id.tv_income_today_month, "field 'tvIncomeTodayMonth'", TextView.class);
        target.tvTodayMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_month_income, "field 'tvTodayMonthIncome'", TextView.class);
        target.rvIncome = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'rvIncome'", RecyclerView.class);
        target.pieChartIncomeType = Utils.findRequiredViewAsType(source, R.id.piechart_income_type, "field 'pieChartIncomeType'", PieChart.class);
        target.llEncome = Utils.findRequiredViewAsType(source, R.id.ll_encome, "field 'llEncome'", LinearLayout.class);
        target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
        // The scroll view is the last lookup; if an earlier lookup throws, the fields assigned
        // before it stay set on the activity.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BilllistDetailsActivity target = this.targetActivity;
        // A null reference means unbind already ran, so a second call fails fast instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later unbind call hits the check
        // above.
        this.targetActivity = null;
        // Nulling every bound field stops the activity from keeping references to the window's
        // views; code that reads these fields after unbind sees null.
        target.mToolbar = null;
        target.tvMonthBalance = null;
        target.tvLastMonthBalance = null;
        target.tvExpendClassifyCount = null;
        target.tvExpendClassifyPercent = null;
        target.tvExpendClassifyTotal = null;
        target.pbExpendClassify = null;
        target.tvIncomeClassifyCount = null;
        target.tvIncomeClassifyPercent = null;
        target.tvIncomeClassifyTotal = null;
        target.pbIncomePbClassify = null;
        target.rvEncome = null;
        target.pieChartEncomeType = null;
        target.tvMaxDay = null;
        target.tvMaxEncome = null;
        target.tvAveEncome = null;
        target.tvTodayMonth = null;
        target.tvTodayMonthEncome = null;
        target.tvMaxIncome = null;
        target.tvIncmoeMaxDay = null;
        target.tvAveIncome = null;
        target.tvIncomeTodayMonth = null;
        target.tvTodayMonthIncome = null;
        target.rvIncome = null;
        target.pieChartIncomeType = null;
        target.llEncome = null;
        target.llIncome = null;
        target.scrollview = null;
    }
}
