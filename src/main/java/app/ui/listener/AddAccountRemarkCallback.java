/*
 * Copies the remark from the remark dialog into the add-account screen's remark view and stores
 * that text, trimmed, on the activity.
 */
package app.ui.listener;

import app.ui.dialog.RemarkDialog;
import com.jy.account.ui.avtivity.AddAccountActivity;

public class AddAccountRemarkCallback implements RemarkDialog.RemarkListener {

    public final AddAccountActivity activity;

    public AddAccountRemarkCallback(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemarkChanged(String remark) {
        activity.mTvRemark.setText(remark);
        // The text is read back from the view and trimmed, so leading and trailing whitespace is
        // not stored.
        AddAccountActivity.setRemark(activity, activity.mTvRemark.getText().toString().trim());
    }
}
