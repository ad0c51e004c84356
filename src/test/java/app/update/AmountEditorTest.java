/*
 * Builds an AmountEditor around a plain EditText and a KeyboardView, and feeds key codes to
 * AmountKeyListener as the keypad would. confirmed records what the confirm listener receives and
 * stays null when nothing is confirmed. type sends digits and dots as their own character codes,
 * '+' as 157 and '-' as 156. The tests read the field's text after the keys.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The add-bill keypad as AmountKeyListener drives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountEditorTest {

    private EditText editText;
    private AmountKeyListener keys;
    /**
     * A Float rather than a float, so null can show that no amount was confirmed.
     */
    private Float confirmed;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        editText = new EditText(context);
        AmountEditor editor = new AmountEditor(context, new KeyboardView(context, null), editText,
                new AmountEditor.OnConfirmListener() {
                    @Override
                    public void onAmountConfirmed(float amount) {
                        confirmed = amount;
                    }
                });
        keys = new AmountKeyListener(editor);
    }

    private void type(String text) {
        for (char c : text.toCharArray()) {
            keys.onKey(c == '+' ? 157 : c == '-' ? 156 : c, null);
        }
    }

    @Test
    public void aSecondOperatorFirstTurnsTheTextIntoItsSum() {
        // At the '-', 12.5+3 is evaluated to 15.5 and the '-' is appended, giving "15.5-".
        type("12.5+3-");
        assertEquals("15.5-", editText.getText().toString());
        // At the '+', 15.5-20 becomes -4.5, and the '+' follows it.
        type("20+");
        assertEquals("-4.5+", editText.getText().toString());
    }

    @Test
    public void confirmHandsOnTheSum() {
        type("12+3.5");
        // KEYCODE_CANCEL confirms the entry: 12+3.5 is summed, and 15.5 reaches the listener.
        keys.onKey(Keyboard.KEYCODE_CANCEL, null);
        assertEquals(15.5f, confirmed, 0f);
    }

    @Test
    public void operatorsAndDotsThatWouldMakeNoNumberAreRefused() {
        // The leading '+' on empty text, the second dot in "1.2.3", the '-' right after '+' and
        // the dot right after an operator are all dropped, leaving "1.23+".
        type("+1.2.3+-.");
        assertEquals("1.23+", editText.getText().toString());
    }

    @Test
    public void aDotAfterANegativeSumStartsItsDecimals() {
        type("3-8+");
        // "3-8+" shows as "-5+"; the delete removes the '+', so ".5" extends the negative number
        // to "-5.5".
        keys.onKey(Keyboard.KEYCODE_DELETE, null);
        type(".5");
        assertEquals("-5.5", editText.getText().toString());
    }

    @Test
    public void aSumThatIsNotAboveZeroIsNotConfirmed() {
        // 5-5 is 0, which is not above zero, so a toast is shown and the listener is not called.
        type("5-5");
        keys.onKey(Keyboard.KEYCODE_CANCEL, null);
        assertNull(confirmed);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteTakesTheLastCharacterAndClearTakesAll() {
        type("12+3");
        keys.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("12+", editText.getText().toString());
        keys.onKey(57421, null);
        assertEquals("", editText.getText().toString());
    }
}
