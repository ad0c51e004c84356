/*
 * Reformats a card-number field after every edit so its characters appear in groups of four
 * separated by single spaces, with the cursor kept at the end.
 */
package app.update;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入框监听器
 */

public class BankCardTextWatcher implements TextWatcher {
    public final EditText editText;

    public BankCardTextWatcher(EditText ecardno) {
        this.editText = ecardno;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString().trim().replace(" ", "");
        if (str.length() >= 4) {
            // The watcher is detached while setText runs, because setText would otherwise fire
            // afterTextChanged again and recurse.
            editText.removeTextChangedListener(this);
            int length = str.length();
            String text = "";
            // Spaces were stripped above, so grouping restarts on every edit: 123456789 becomes
            // 1234 5678 9, and 12345678 becomes 1234 5678 once the trailing space is cut.
            for (int i = 0; i < length; i++) {
                text = text + str.charAt(i);
                if ((i + 1) % 4 == 0) {
                    text = text + " ";
                }
            }
            if (text.endsWith(" ")) {
                text = text.substring(0, text.length() - 1);
            }
            editText.setText(text);
            editText.addTextChangedListener(this);
            editText.setSelection(editText.getText().toString().length());
        }
    }
}
