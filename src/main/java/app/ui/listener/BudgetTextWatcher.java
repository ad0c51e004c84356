/*
 * Keeps the budget amount field to at most two decimal places and puts a 0 in front of a leading
 * dot. onTextChanged sets a flag that afterTextChanged then acts on.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.jy.account.ui.avtivity.BudgetActivity;

public class BudgetTextWatcher implements TextWatcher {
    public final BudgetActivity activity;
    public boolean overTwoDecimals;

    public BudgetTextWatcher(BudgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the characters from the last dot to the end, e.g. "12.345" has length 6 with
            // the dot at 2, giving 4 and so true; "12.34" gives 3, which is false.
            overTwoDecimals = s.length() - s.toString().lastIndexOf(".") >= 4;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }
        if (overTwoDecimals) {
            // Drops the last typed character. setText starts this watcher again for the shortened
            // text, and the cursor is then moved to the end.
            activity.mEtCount.setText(s.toString().substring(0, s.toString().length() - 1));
            activity.mEtCount.setSelection(activity.mEtCount.getText().length());
        }
        if (s.toString().startsWith(".")) {
            // For example ".5" becomes "0.5", with the cursor put back at the end.
            activity.mEtCount.setText("0" + s);
            activity.mEtCount.setSelection(activity.mEtCount.getText().length());
        }
    }
}
