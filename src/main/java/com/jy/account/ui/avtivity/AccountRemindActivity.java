/*
 * Reminder list screen that gives its bound RecyclerView a vertical linear layout and sets the
 * title.
 */
package com.jy.account.ui.avtivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jy.account.R;

/**
 * 记账提醒列表
 */
public class AccountRemindActivity extends BaseToolBarActivity {
    /**
     * The layout returned by getLayoutId must contain rv_account_remind for this binding.
     */
    @BindView(R.id.rv_account_remind)
    public RecyclerView rvAccountRemind;

    @Override
    public void initViews() {
        rvAccountRemind.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initEvents() {
        setTitle("记账提醒");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_remind;
    }
}
