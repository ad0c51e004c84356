/*
 * Handles the dialog's editor actions. Only IME_ACTION_NEXT is acted on: the trimmed text is
 * stored first, then given to any listener, and then the dialog closes.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class RemarkEditorActionListener implements TextView.OnEditorActionListener {

    public final RemarkDialog dialog;

    public RemarkEditorActionListener(RemarkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            RemarkDialog.setRemark(dialog, RemarkDialog.getEditText(dialog).getText().toString().trim());
            if (RemarkDialog.getListener(dialog) != null) {
                RemarkDialog.getListener(dialog).onRemarkChanged(RemarkDialog.getRemark(dialog));
            }
            dialog.dismiss();
            return true;
        }
        // Returning false leaves every other action to the default handling of the TextView.
        return false;
    }
}
