/*
 * Closes GestureActivity by calling finish() on any click of the view it is set on. The clicked
 * view is never used.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureActivity;

public class GestureActivityFinishListener implements View.OnClickListener {
    public final GestureActivity activity;

    public GestureActivityFinishListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
