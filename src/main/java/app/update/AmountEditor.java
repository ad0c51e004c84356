/*
 * The constructor wires the keypad to the field and hands itself to AmountKeyListener, which
 * reaches the field and context through the static getters and calls calculate and confirmAmount
 * as keys arrive. Both work only from the field's text: sum adds every signed term it finds, with
 * no precedence or other formula parsing.
 */
package app.update;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jy.account.R;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The add-bill amount keypad: it shows R.xml.keyboard_amount in the given KeyboardView and types
 * into the given EditText through AmountKeyListener. The text is a sum such as "12+3.5-2"; typing
 * a second operator first replaces the text by its sum, and confirm hands the sum to the listener.
 */
public class AmountEditor {

    public interface OnConfirmListener {
        void onAmountConfirmed(float amount);
    }

    /**
     * A signed term of the sum: "12", "+3.5", "-2".
     */
    private static final Pattern TERM = Pattern.compile("[+-]?[0-9.]+");

    private final Context context;
    private final KeyboardView keyboardView;
    private final EditText editText;
    private final OnConfirmListener listener;

    public AmountEditor(Context context, KeyboardView keyboardView, EditText editText, OnConfirmListener listener) {
        this.context = context;
        this.keyboardView = keyboardView;
        this.editText = editText;
        this.listener = listener;
        // The keypad takes the place of the system keyboard for this field.
        editText.setShowSoftInputOnFocus(false);
        keyboardView.setKeyboard(new Keyboard(context, R.xml.keyboard_amount));
        keyboardView.setPreviewEnabled(false);
        // Passing this lets the key listener call back into the editor's static helpers.
        keyboardView.setOnKeyboardActionListener(new AmountKeyListener(this));
    }

    /**
     * Shows the keypad, as when the amount field is touched or the date picker closes.
     */
    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public static EditText getEditText(AmountEditor editor) {
        return editor.editText;
    }

    public static Context getContext(AmountEditor editor) {
        return editor.context;
    }

    /**
     * Called before an operator is typed after the last digit: when the text already holds one
     * operator after its first character, the text becomes the sum, e.g. "12+3" becomes "15". A
     * leading minus is a sign, so "-2" stays. The last character and the new operator are not
     * needed: AmountKeyListener has already refused an operator after "+", "-" or ".".
     */
    public static void calculate(AmountEditor editor, Editable editable, String last, String operator) {
        String text = editable.toString();
        // Searching from index 1 skips a leading sign: "-2" finds no operator and stays as it is,
        // while "12+3" finds '+' at index 2.
        if (text.indexOf('+', 1) < 0 && text.indexOf('-', 1) < 0) {
            return;
        }
        // stripTrailingZeros drops zeros, so "1.50+1" gives "2.5", and toPlainString keeps a sum
        // of 10 from printing as "1E+1".
        editable.replace(0, editable.length(), sum(text).stripTrailingZeros().toPlainString());
    }

    /**
     * Hands the sum of the typed text to the listener; a trailing operator adds nothing. A sum that
     * is not above zero is no amount: a toast asks for a correct one.
     */
    public static void confirmAmount(AmountEditor editor, String expression) {
        BigDecimal sum = sum(expression);
        // Empty text, or text made only of operators, sums to zero and is refused here too.
        if (sum.signum() <= 0) {
            Toast.makeText(editor.context, "请输入正确的金额", Toast.LENGTH_LONG).show();
            return;
        }
        // floatValue may round a sum with many digits to the nearest float.
        editor.listener.onAmountConfirmed(sum.floatValue());
    }

    private static BigDecimal sum(String expression) {
        BigDecimal sum = BigDecimal.ZERO;
        Matcher matcher = TERM.matcher(expression);
        // find walks left to right: "12+3.5-2" yields 12, +3.5 and -2, for a total of 13.5. A lone
        // trailing "+" has no digits and matches nothing.
        while (matcher.find()) {
            sum = sum.add(new BigDecimal(matcher.group()));
        }
        return sum;
    }
}
