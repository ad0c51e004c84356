/*
 * Click listener for AboutActivity that does nothing. Setting it on a view makes the view
 * clickable, so taps end there with no action.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AboutActivity;

public class AboutActivityEmptyClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutActivityEmptyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {}
}
