/*
 * Registered as the reminder switch's change listener, but its callback is empty; the save
 * listener reads the switch state directly.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.NewRemindActivity;
import com.suke.widget.SwitchButton;

public class NewRemindSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final NewRemindActivity activity;

    public NewRemindSwitchListener(NewRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    }
}
