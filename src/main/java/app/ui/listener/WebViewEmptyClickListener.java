/*
 * A click listener for the web screen whose onClick body is empty, so clicks on its view have no
 * effect.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.WebViewActivity;

public class WebViewEmptyClickListener implements View.OnClickListener {
    private final WebViewActivity activity;

    public WebViewEmptyClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
