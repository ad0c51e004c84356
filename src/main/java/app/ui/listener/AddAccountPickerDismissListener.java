/*
 * Brings the add-account screen's keyboard back when its picker closes, by fetching the keyboard
 * through the activity's static accessor and calling showKeyboard.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.AddAccountActivity;

public class AddAccountPickerDismissListener implements com.bigkoo.pickerview.listener.OnDismissListener {

    public final AddAccountActivity activity;

    public AddAccountPickerDismissListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * The items argument is ignored, and only b() runs on the keyboard.
     */
    @Override
    public void onDismiss(Object items) {
        // The keyboard is looked up on every dismiss, not kept in a field.
        AddAccountActivity.getKeyboard(this.activity).showKeyboard();
    }
}
