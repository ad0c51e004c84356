/*
 * Resets a DeleteEditText once its text is emptied while its state is 1. The reset sets the state
 * to 0, removes its compound drawables and restores gray text and hint colors. The before-change
 * and on-change callbacks do nothing.
 */
package app.account.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.ChartColors;

import com.jy.account.widget.DeleteEditText;

public class DeleteTextWatcher implements TextWatcher {

    public final DeleteEditText editText;

    public DeleteTextWatcher(DeleteEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both checks are needed: an empty field already in state 0 is left alone, so the reset
        // runs once each time the state goes from 1 to empty.
        if(this.editText.length() == 0 && DeleteEditText.getState(this.editText) == 1) {
            DeleteEditText.setState(this.editText, 0);
            this.editText.setCompoundDrawables(null, null, null, null);
            this.editText.setTextColor(ChartColors.colorGray);
            this.editText.setHintTextColor(ChartColors.colorHint);
        }
    }
}
