/*
 * About screen. initEvents sets up the toolbar and then shows the version name from
 * AppSdkInitHelper. Toolbar setup means an up arrow, a centered title and two listeners built from
 * this activity. A click on the rl_qq row tries to open the app registered under the
 * com.tencent.mobileqq package. initViews does nothing.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.AboutActivityEmptyClickListener;
import app.ui.listener.AboutActivityFinishListener;
import app.ui.listener.BaseActivity;
import app.update.AppSdkInitHelper;

/**
 * 关于界面
 */

public class AboutActivity extends BaseActivity{
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new AboutActivityFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new AboutActivityEmptyClickListener(this));
        mToolbar.setCenterTitle("关于会记账");
    }
    @OnClick({R.id.rl_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_qq:
                try {
                    // Any exception from looking up or starting the launch intent is caught and
                    // only logged, so the click then just does nothing.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void initEvents() {
        // Toolbar setup runs here, before the version text is filled in.
        initListeners();
        tv_version.setText(AppSdkInitHelper.getVersionName(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
