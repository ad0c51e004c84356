/*
 * Closes the web page screen by finishing WebViewActivity when its close control is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.WebViewActivity;

public class WebViewCloseClickListener implements View.OnClickListener {
    private final WebViewActivity activity;

    public WebViewCloseClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
