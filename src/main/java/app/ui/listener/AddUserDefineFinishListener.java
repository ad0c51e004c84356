/*
 * Closes AddUserDefineActivity by calling finish() on any click of the view it is attached to. The
 * view is never read.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AddUserDefineActivity;

public class AddUserDefineFinishListener implements View.OnClickListener {
    public final AddUserDefineActivity activity;

    public AddUserDefineFinishListener(AddUserDefineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
