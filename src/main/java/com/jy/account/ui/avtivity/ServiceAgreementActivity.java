/*
 * Shows one of two bundled HTML pages, the service agreement or the privacy policy, in a WebView
 * under a toolbar with a back arrow. The boolean "service" extra on the launching intent picks the
 * page. initEvents sets up the toolbar before it loads the page.
 */
package com.jy.account.ui.avtivity;

import android.webkit.WebView;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.BaseActivity;
import app.ui.listener.ServiceAgreementEmptyClickListener;
import app.ui.listener.ServiceAgreementFinishListener;

public class ServiceAgreementActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.webView)
    public WebView webView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

        initListeners();
        // A missing extra reads as false, so callers that pass nothing get policy.html.
        boolean isService = getIntent().getBooleanExtra("service", false);
        if (isService) {
            webView.loadUrl("file:///android_asset/service.html"); // 加载html
        } else {
            webView.loadUrl("file:///android_asset/policy.html"); // 加载html
        }
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();


        if (actionBar != null) {
            // 显示返回键
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mToolbar.setNavigationOnClickListener(new ServiceAgreementFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new ServiceAgreementEmptyClickListener(this));
        // The title stays the same whichever of the two pages was loaded.
        mToolbar.setCenterTitle("隐私协议");
    }
}
