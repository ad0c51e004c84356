/*
 * Lists two reminder rows and opens AccountRemindActivity from the account row. It extends
 * BaseToolBarActivity and does no toolbar setup of its own, only setting the title and supplying
 * the layout.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;

/**
 * 提醒管理: one row for account reminders and one for credit reminders.
 */
public class RemindManagerActivity extends BaseToolBarActivity {
    @BindView(R.id.rel_remind_account)
    public RelativeLayout mRelRemindAccount;
    @BindView(R.id.rel_remind_credit)
    public RelativeLayout mRelRemindCredit;

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // The title is set here; initViews is left empty.
        setTitle("提醒管理");
    }

    /**
     * The account row opens the account reminder list. No screen for credit reminders exists, so
     * that row does nothing.
     */
    @OnClick({R.id.rel_remind_account, R.id.rel_remind_credit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_remind_account:
                startActivity(new Intent(this, AccountRemindActivity.class));
                break;
            case R.id.rel_remind_credit:
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind_manager;
    }
}
