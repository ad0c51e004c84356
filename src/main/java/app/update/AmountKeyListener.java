/*
 * Turns key codes from a custom keyboard into edits of an AmountEditor's text field. Each key goes
 * through onKey. It moves the cursor to the end and reads the last character. It then confirms the
 * amount, deletes, clears, appends an operator after AmountEditor.calculate has seen the current
 * text, adds a dot unless the current operand has one, or inserts the key's own character. The
 * field and context are fetched from the editor on each call.
 */
package app.update;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import com.jy.account.R;

public class AmountKeyListener implements KeyboardView.OnKeyboardActionListener {

    public final AmountEditor dialog;

    public AmountKeyListener(AmountEditor dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = AmountEditor.getEditText(dialog).getText();// 获取EditText的内容
        int start = 0;
        // Unless the field is empty or shows the hint text, the cursor goes to the end, so later
        // inserts append.
        if (!TextUtils.isEmpty(AmountEditor.getEditText(dialog).getText()) && !AmountEditor.getEditText(dialog).getText().toString().equals(AmountEditor.getContext(dialog).getResources()
                .getString(R.string.hint_edit_money))) {
            AmountEditor.getEditText(dialog).setSelection(AmountEditor.getEditText(dialog).getText().length());
        }
        start = AmountEditor.getEditText(dialog).getSelectionStart();
        LogUtils.debug("keyboard start" + start);

        String str_old = editable.toString();
        int length = editable.toString().length();
        String last_Str = "";
        if (length > 0) {
            last_Str = editable.toString().substring(length - 1, length);
        }

        if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            if (str_old.length() != 0) {
                try {
                    // Signs are stripped only to test for zero, e.g. "5+3" parses as 53;
                    // confirmAmount gets the unstripped text. Zero does nothing, and unparsable
                    // text shows a toast.
                    float str_num = Float.parseFloat(str_old.replaceAll("\\-", "").replaceAll("\\+", ""));
                    if (str_num != 0) {
                        AmountEditor.confirmAmount(dialog, str_old);
                    }
                } catch (Exception e) {
                    Toast.makeText(AmountEditor.getContext(dialog), "请输入正确的金额", Toast.LENGTH_LONG).show();
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {// 回退
            if (editable != null && editable.length() > 0) {
                // Removes the character before the cursor; at position 0 nothing changes.
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            }
        } else if (primaryCode == 57421) {
            AmountEditor.getEditText(dialog).setText("");
        } else if (primaryCode == 157) {//+
            // An operator may not start the field or follow an operator or dot, so pressing
            // another operator after "5+" is ignored.
            if (last_Str.equals("+") || last_Str.equals("-") || last_Str.equals(".") || length == 0) {
                return;
            }
            // calculate receives the text before the new operator is inserted. It may replace the
            // text by its shorter sum, so the operator is appended rather than put at start.
            AmountEditor.calculate(dialog, editable, last_Str, "+");
            editable.append("+");
        } else if (primaryCode == 156) {//-
            if (last_Str.equals("+") || last_Str.equals("-") || last_Str.equals(".") || length == 0) {
                return;
            }
            AmountEditor.calculate(dialog, editable, last_Str, "-");
            editable.append("-");
        } else if (primaryCode == 46) {//.
            if (last_Str.equals("+") || last_Str.equals("-") || last_Str.equals(".") || length == 0) {
                return;
            }
            // Only the operand after the operator is checked. The last character is a digit here,
            // so split gives a second element: "5.2+3" checks "3" and takes the dot.
            if (editable.toString().contains("+")) {//c操作一个数+操作一个数
                String[] split;
                split = editable.toString().split("\\+");
                if (split[1].contains(".")) {
                    return;
                }
            } else if (editable.toString().contains("-")) {//操作一个数-操作一个数
                String s;
                String[] split;
                // A leading minus is a sign and is dropped first: "-5-2.1" splits to "5" and
                // "2.1", so the dot is refused.
                if (editable.toString().startsWith("-")) {
                    s = editable.toString().substring(1, editable.toString().length());
                    split = s.split("\\-");
                    // "-5" has no second operand, so its only operand is checked.
                    if (split[split.length - 1].contains(".")) {
                        return;
                    }
                } else {
                    split = editable.toString().split("\\-");
                    if (split[1].contains(".")) {
                        return;
                    }
                }
            } else {
                if (editable.toString().contains(".")) {
                    return;
                }
            }
            editable.insert(start, ".");
        } else {
            // The code is cast straight to a char, so digit keys use their character codes: 55
            // inserts "7".
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    /**
     * Only onKey edits the text; the remaining callbacks do nothing.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }
}
