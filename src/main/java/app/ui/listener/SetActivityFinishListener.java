/*
 * Closes SetActivity by calling finish() whenever the view it is set on is clicked. The view
 * argument is ignored.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.SetActivity;

public class SetActivityFinishListener implements View.OnClickListener {
    public final SetActivity activity;

    public SetActivityFinishListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
