/*
 * Closes AboutActivity by calling finish() on every click of the view it is set on, whatever view
 * is passed.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AboutActivity;

public class AboutActivityFinishListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutActivityFinishListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
