/*
 * Closes the new-reminder screen when its view is clicked, without saving the reminder or changing
 * the alarm.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.NewRemindActivity;

public class NewRemindCloseListener implements View.OnClickListener {

    public final NewRemindActivity activity;

    public NewRemindCloseListener(NewRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
