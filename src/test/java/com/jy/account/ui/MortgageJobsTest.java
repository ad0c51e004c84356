/*
 * Drives ActivityMortgageCalculator by tapping its buttons, turning the wheels of the option
 * dialogs it opens and typing amounts, then builds the result screen from the intent the
 * calculator started and compares its texts. An empty or lone-dot amount must toast and start
 * nothing. Totals are in units of 10,000 and monthly figures in single units, both to two
 * decimals.
 */
package com.jy.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.MortgageNormalResultActivity;
import com.jy.account.ui.avtivity.MortgageNormalZuheResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Loans worked by hand with the standard formulas: equal payment M = P·r·(1+r)^n / ((1+r)^n − 1),
 * equal principal first month P/n + P·r, monthly decrease (P/n)·r, interest P·r·(n+1)/2; amounts
 * in units of 10,000.
 */
@RunWith(RobolectricTestRunner.class)
public class MortgageJobsTest {

    @Test
    public void commercialLoan() {
        ActivityMortgageCalculator calculator = Robolectric.buildActivity(ActivityMortgageCalculator.class).setup().get();
        click(calculator, R.id.bt_next);
        // With no amount the button only toasts, and the shadow's queue of started intents stays
        // empty.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).getNextStartedActivity());
        // A lone dot is not a number and is handled like an empty field.
        calculator.etShangdaiMoney.setText(".");
        click(calculator, R.id.bt_next);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).getNextStartedActivity());

        // 1,000,000 at 4.9% over 30 years (the last year option, the base rate option)
        calculator.etShangdaiMoney.setText("100");
        click(calculator, R.id.rl_shangdai_year);
        pick(5);
        click(calculator, R.id.rl_shangdai_rate);
        pick(3);
        click(calculator, R.id.bt_next);
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        MortgageNormalResultActivity result = Robolectric.buildActivity(MortgageNormalResultActivity.class, intent).setup().get();
        assertEquals("30(360期)", text(result.tvDaikuanQixian));
        // Equal payment: P = 1,000,000, r = 0.049/12 ≈ 0.0040833, n = 360 gives 5307.27 a month;
        // 5307.27 × 360 ≈ 1,910,617, shown as 191.06, of which 91.06 is interest.
        assertEquals("5307.27", text(result.tvMonthHuankuan));
        assertEquals("191.06", text(result.tvZonghuankuan));
        assertEquals("91.06", text(result.tvLixizonge));
        // Equal principal: 1,000,000/360 = 2777.78 plus 1,000,000 × 0.0040833 = 4083.33 gives
        // 6861.11 in the first month; each month falls by 2777.78 × 0.0040833 = 11.34; interest
        // 4083.33 × 361/2 ≈ 737,042, shown as 73.70, so 173.70 in all.
        assertEquals("6861.11", text(result.tvShouyuehuankuan));
        assertEquals("11.34", text(result.tvMeiyuedijian));
        assertEquals("173.70", text(result.tvBenjinHuankuanzpnge));
        assertEquals("73.70", text(result.tvBenjinZonglixi));
    }

    @Test
    public void combinedLoan() {
        ActivityMortgageCalculator calculator = Robolectric.buildActivity(ActivityMortgageCalculator.class).setup().get();
        calculator.rgDaikuanType.check(R.id.rb_zuhedai);
        // Checking the combined radio button swaps which input group is shown.
        assertEquals(View.VISIBLE, calculator.llZuhe.getVisibility());
        assertEquals(View.GONE, calculator.llShangye.getVisibility());
        click(calculator, R.id.bt_zuhe_next);
        // The commercial amount is checked first, so its toast shows while the fund field is still
        // empty.
        assertEquals("请输入商贷总额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).getNextStartedActivity());
        calculator.etZuheShangdaiMoney.setText("60");
        calculator.etZuheGongjijinMoney.setText(".");
        click(calculator, R.id.bt_zuhe_next);
        assertEquals("请输入公积金贷款总额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).getNextStartedActivity());

        // 600,000 commercial at 4.9% raised 10% (5.39%) and 400,000 housing fund at 3.25%, 20 years
        calculator.etZuheShangdaiMoney.setText("60");
        calculator.etZuheGongjijinMoney.setText("40");
        click(calculator, R.id.rl_zuhe_gongjijin_year);
        // Year index 3 is the option the asserted 240 periods show to be 20 years; rate index 4 is
        // the raised 5.39%.
        pick(3);
        click(calculator, R.id.rl_zuhe_shangdai_rate);
        pick(4);
        click(calculator, R.id.bt_zuhe_next);
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        MortgageNormalZuheResultActivity result = Robolectric.buildActivity(MortgageNormalZuheResultActivity.class, intent).setup().get();
        assertEquals("20(240期)", text(result.tvDaikuanQixian));
        // 4090.14 is the commercial part alone, 600,000 at 5.39%/12 over 240 months; 4090.14 × 240
        // ≈ 981,634, shown as 98.16; the fund part has its own figures below.
        assertEquals("4090.14", text(result.tvMonthHuankuan));
        assertEquals("98.16", text(result.tvZonghuankuan));
        assertEquals("38.16", text(result.tvLixizonge));
        // Commercial equal principal: 600,000/240 = 2500 plus 600,000 × 0.0539/12 = 2695 gives
        // 5195.00; decrease 2500 × 0.0539/12 = 11.23; interest 2695 × 241/2 ≈ 324,748, shown as
        // 32.47.
        assertEquals("5195.00", text(result.tvShouyuehuankuan));
        assertEquals("11.23", text(result.tvMeiyuedijian));
        assertEquals("92.47", text(result.tvBenjinHuankuanzpnge));
        assertEquals("32.47", text(result.tvBenjinZonglixi));
        assertEquals("40.00", text(result.tvGongjijinDaikuanCount));
        assertEquals("2268.78", text(result.tvGongjijinMonthHuankuan));
        assertEquals("54.45", text(result.tvGongjijinZonghuankuan));
        assertEquals("14.45", text(result.tvGongjijinLixizonge));
        // Fund at 3.25%: 400,000/240 = 1666.67 plus 1083.33 gives 2750.00; decrease 1666.67 ×
        // 0.0325/12 = 4.51; interest 1083.33 × 241/2 ≈ 130,542, shown as 13.05.
        assertEquals("2750.00", text(result.tvGongjijinShouyuehuankuan));
        assertEquals("4.51", text(result.tvGongjijinMeiyuedijian));
        assertEquals("53.05", text(result.tvBenjinGongjijinHuankuanzpnge));
        assertEquals("13.05", text(result.tvBenjinGongjijinZonglixi));
    }

    // Butter Knife's click listeners take one click per main looper turn.
    private static void click(ActivityMortgageCalculator calculator, int id) {
        calculator.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    // Turns the open option picker's wheel to index and confirms.
    private static void pick(int index) {
        // The dialog is the latest one shown; setValue does not call the wheel's change listener,
        // so a pick takes effect only because the dialog reads the value when 确定 is tapped.
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(content, NumberPicker.class, null)).setValue(index);
        find(content, TextView.class, "确定").performClick();
    }

    private static View find(View view, Class<?> type, String text) {
        // When text is given the match is cast to TextView, so type must be TextView or a
        // subclass.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        // The search never enters a NumberPicker, so the wheel's inner text field cannot match;
        // the picker itself is still matched by type.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
