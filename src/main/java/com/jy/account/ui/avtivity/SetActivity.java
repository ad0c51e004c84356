/*
 * Settings screen. On start it shows the app's version name, and its rows lead to an upgrade
 * check, the service agreement page, or a confirm dialog for cancelling the account. The toolbar's
 * back arrow and setting text each get a listener built with this activity. Clicks on the bound
 * rows reach onViewClicked, which branches on the view id.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.jy.account.ui.fragments.FragmentCenter;

import app.ui.listener.BaseActivity;
import app.ui.listener.SetActivityLogoutConfirmListener;
import app.ui.listener.SetActivityLogoutCancelListener;
import app.ui.listener.SetActivityCloseListener;
import app.ui.listener.SetActivityFinishListener;
import app.update.AppSdkInitHelper;

/**
 * 设置。
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // The version name comes from AppSdkInitHelper and is shown without a prefix, unlike the
        // splash screen's "version:" text.
        String info = AppSdkInitHelper.getVersionName(this);
        tvVersion.setText(info);
    }

    /**
     * Every listed view reaches this method. The cache and help rows match no case and do nothing
     * here.
     */
    @OnClick({R.id.ll_version, R.id.ll_service, R.id.ll_clear_cache, R.id.ll_use_help, R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exit: {
                showLogoutDialog();
                break;
            }
            case R.id.ll_version: {
                // The same check as the me tab's version row.
                FragmentCenter.checkUpgrade(this);
                break;
            }
            case R.id.ll_service: {
                // The service agreement page, as the splash screen's link opens it.
                startActivity(new Intent(this, ServiceAgreementActivity.class).putExtra("service", true));
                break;
            }
        }
    }

    /**
     * 显示注销账号对话框。
     */
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SetActivity.this);
        // The message text comes from a string resource. What each button does is left to the two
        // listener objects, both of which are given this activity.
        builder.setTitle("注销账号").setMessage(activity.getString(R.string.message_cancel))
                .setNegativeButton("取消", new SetActivityLogoutCancelListener(this))
                .setPositiveButton("确定", new SetActivityLogoutConfirmListener(this))
                .create().show();
    }

    @Override
    public void initListeners() {

        // The toolbar must become the action bar first so that getSupportActionBar can return it.
        // Its default title is hidden so that the centered title is the only one shown.
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // 显示返回键
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mToolbar.setNavigationOnClickListener(new SetActivityFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new SetActivityCloseListener(this));
        mToolbar.setCenterTitle("设置");
    }
}
