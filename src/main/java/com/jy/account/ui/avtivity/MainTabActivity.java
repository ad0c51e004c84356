/*
 * Hosts the four main fragments in a tab host whose content goes into tab_content. initViews sets
 * the host up with the support fragment manager and then adds the tabs in display order.
 * onViewClicked opens AddAccountActivity to add a bill.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.ui.fragments.FragmentBill;
import com.jy.account.ui.fragments.FragmentCalendar;
import com.jy.account.ui.fragments.FragmentCenter;
import com.jy.account.ui.fragments.FragmentChart;
import com.jy.account.widget.MyFragmentTabHost;

import app.ui.listener.BaseActivity;
import app.ui.listener.MainTabContentFactory;

/**
 * 主界面：明细、图表、日历、我的四个标签页，右下角按钮记一笔
 */
public class MainTabActivity extends BaseActivity {
    @BindView(R.id.tab_content)
    public FrameLayout mTabContent;
    @BindView(R.id.tab_host)
    public MyFragmentTabHost mTabHost;
    @BindView(R.id.iv_add_bill)
    public ImageView mIvAddBill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initViews() {
        // setup has to come before any addTab, because it gives the host the fragment manager and
        // the container id.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.tab_content);
        addTab("bill", R.string.tab_bill, FragmentBill.class);
        addTab("chart", R.string.tab_chart, FragmentChart.class);
        addTab("calendar", R.string.tab_calendar, FragmentCalendar.class);
        addTab("center", R.string.tab_center, FragmentCenter.class);
    }

    /**
     * Each tab gets its own content factory; the tab's fragment is shown in tab_content.
     */
    private void addTab(String tag, int titleId, Class<?> fragment) {
        // The host builds the fragment from its class with null arguments, so the tab fragments
        // receive no argument bundle.
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tag).setIndicator(getString(titleId))
                .setContent(new MainTabContentFactory(this));
        mTabHost.addTab(tabSpec, fragment, null);
    }

    @Override
    public void initEvents() {

    }

    /**
     * 记一笔
     */
    public void onViewClicked() {
        startActivity(new Intent(this, AddAccountActivity.class));
    }
}
