/*
 * Hosts the chart tab. A radio group switches between expense and income, a popup filters by
 * category, and two ChartDetailFragment pages for month and year sit under tabs with a sliding
 * underline. The category list is rebuilt from the database when the chart type changes or a
 * bill-change event arrives. Filter changes reach the pages only over the event bus, so the pages
 * never read this fragment's fields. The static accessors read and write the popup, list and
 * filter fields from outside the instance.
 */
package com.jy.account.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.ui.fragments.chart.ChartDetailFragment;
import com.jy.account.widget.SliderLayout;

import app.account.ui2.SliderPageChangeListener;
import app.account.ui2.SliderWidthRunnable;
import app.account.ui2.TabLayoutHelper;
import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.holder.StringIntHolder;
import app.ui.CategoryData;
import app.ui.Constants;
import app.ui.dialog.DimmingPopupWindow;
import app.ui.listener2.BaseEventFragment;
import app.ui.listener2.ChartBackKeyListener;
import app.ui.listener2.ChartClassifyItemListener;
import app.ui.listener2.ChartTypeCheckListener;
import app.update.PreferenceStore;
import ui.chart.ClassifyPopupAdapter;
import ui.pager.BillPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chart tab: expense/income switch, a category filter popup and month/year pages with the trend
 * and ranking (ChartDetailFragment). Changes of type and category reach the pages as
 * StringIntHolder(detail type, account type).
 */
public class FragmentChart extends BaseEventFragment {

    @BindView(R.id.ll_title_return)
    public FrameLayout mLlTitleReturn;
    @BindView(R.id.rb_expend)
    public RadioButton mRbExpend;
    @BindView(R.id.rb_income)
    public RadioButton mRbIncome;
    @BindView(R.id.rg_type)
    public RadioGroup mRgType;
    @BindView(R.id.vp_chart)
    public ViewPager mVpChart;
    @BindView(R.id.tab_year_month)
    public TabLayout mTabYearMonth;
    @BindView(R.id.slider_layout)
    public SliderLayout mSliderLayout;
    @BindView(R.id.tv_classify)
    public TextView mTvClassify;

    /**
     * A new popup is built on every onViewClicked, so its row count matches classifyList at the
     * moment it opens.
     */
    public DimmingPopupWindow classifyPopup;
    /**
     * Row 0 stands for all categories; the others are the categories the user's bills of the
     * chart type hold.
     */
    public List<AccountModel> classifyList = new ArrayList<>();
    /**
     * DETAIL_TYPE_DEFAULT means no category filter; refreshChart resets the filter to it.
     */
    public String detailType = ChartDetailFragment.DETAIL_TYPE_DEFAULT;
    /**
     * accountType is sent with filter events to the pages, while chartType is what
     * loadClassifyList queries. Each one changes only through its own static setter.
     */
    public int accountType = Constants.TYPE_EXPEND;
    public int chartType = Constants.TYPE_EXPEND;
    public List<ChartDetailFragment> fragments = new ArrayList<>();
    public BillPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart;
    }

    @Override
    public void initData() {
        loadClassifyList();
    }

    @Override
    public void initViews(View root) {
        mRgType.setOnCheckedChangeListener(new ChartTypeCheckListener(this));
        fragments.add(ChartDetailFragment.newInstance(ChartDetailFragment.PERIOD_MONTH));
        fragments.add(ChartDetailFragment.newInstance(ChartDetailFragment.PERIOD_YEAR));
        // The titles 月 and 年 pair with the month and year pages in list order.
        pagerAdapter = new BillPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList("月", "年"));
        mVpChart.setAdapter(pagerAdapter);
        mTabYearMonth.setupWithViewPager(mVpChart);
        TabLayoutHelper.postLayout(mTabYearMonth);
        // The slider under the tabs is one tab wide and follows the pages.
        int tabWidth = getResources().getDisplayMetrics().widthPixels / fragments.size();
        // Posted, so the slider width is set after the current layout pass.
        mSliderLayout.post(new SliderWidthRunnable(mSliderLayout, tabWidth));
        mVpChart.addOnPageChangeListener(new SliderPageChangeListener(mSliderLayout, tabWidth));
        // Back closes the category popup first.
        root.setFocusableInTouchMode(true);
        // The root view needs focus for its key listener to receive Back.
        root.requestFocus();
        root.setOnKeyListener(new ChartBackKeyListener(this));
    }

    public void onViewClicked() {
        // A new window is created each time, sized by the number of rows, and it replaces the
        // earlier reference.
        classifyPopup = new DimmingPopupWindow(activity, classifyList.size());
        classifyPopup.setAdapter(new ClassifyPopupAdapter(activity, classifyList));
        classifyPopup.setAnchorView(mTvClassify);
        classifyPopup.setOnItemClickListener(new ChartClassifyItemListener(this));
        classifyPopup.show();
    }

    private void loadClassifyList() {
        classifyList.clear();
        AccountModel all = new AccountModel();
        // Row 0 is a bare AccountModel that carries only a label and an icon; it is not a stored
        // bill.
        all.setDetailType("全部");
        // A secondary category code, which shows the gray icon.
        all.setPicRes(CategoryData.categoryIdsSecondary[0]);
        classifyList.add(all);
        // The LinkedHashMap keeps one bill per category in query order, so the popup follows the
        // query's order with duplicates collapsed.
        Map<String, AccountModel> classifies = new LinkedHashMap<>();
        // Date 0 through Long.MAX_VALUE spans every stored time, so categories from all periods
        // appear.
        for (AccountModel bill : DatabaseManager.getInstance().queryAccountsByOutType(activity, chartType,
                new Date(0), new Date(Long.MAX_VALUE), PreferenceStore.getUserName(activity))) {
            // The first bill seen for a category supplies that row's name and icon.
            if (!classifies.containsKey(bill.getDetailType())) {
                classifies.put(bill.getDetailType(), bill);
            }
        }
        classifyList.addAll(classifies.values());
    }

    /**
     * A bill was recorded, edited or deleted: the category list follows the stored bills.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountChange(IntentBox box) {
        if (box.getValue().getBooleanExtra("ACCOUNT_HAS_CHANGE", false)) {
            loadClassifyList();
        }
    }

    /**
     * After a type switch: the categories of the new type, and the filter back to all of them.
     */
    private void refreshChart() {
        loadClassifyList();
        // An event is posted only when a category filter was active. With the filter already on
        // all categories, nothing is posted here.
        if (!ChartDetailFragment.DETAIL_TYPE_DEFAULT.equals(detailType)) {
            detailType = ChartDetailFragment.DETAIL_TYPE_DEFAULT;
            // The event carries accountType as it stands at this moment, so a type set after this
            // call is not sent.
            EventBus.getDefault().post(new StringIntHolder(detailType, accountType));
        }
    }

    public static DimmingPopupWindow getClassifyPopup(FragmentChart fragment) {
        return fragment.classifyPopup;
    }

    public static List<AccountModel> getClassifyList(FragmentChart fragment) {
        return fragment.classifyList;
    }

    public static String getDetailType(FragmentChart fragment) {
        return fragment.detailType;
    }

    public static void setDetailType(FragmentChart fragment, String detailType) {
        fragment.detailType = detailType;
    }

    public static int getAccountType(FragmentChart fragment) {
        return fragment.accountType;
    }

    public static void setAccountType(FragmentChart fragment, int accountType) {
        fragment.accountType = accountType;
    }

    public static void setChartType(FragmentChart fragment, int chartType) {
        fragment.chartType = chartType;
    }

    public static void refreshChart(FragmentChart fragment) {
        fragment.refreshChart();
    }
}
