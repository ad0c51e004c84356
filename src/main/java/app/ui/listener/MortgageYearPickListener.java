/*
 * Writes a picked loan term into one of three year fields of the mortgage calculator. The type
 * given at construction selects which field is written.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;

import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener;

public class MortgageYearPickListener implements OnOptionsSelectListener {
    private final int type;
    private final ActivityMortgageCalculator calculator;

    public MortgageYearPickListener(ActivityMortgageCalculator calculator, int type) {
        this.calculator = calculator;
        this.type = type;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // A type outside 0 to 2 matches no case, so the pick changes nothing.
        switch (type) {
            case 0:
                // Option indexes map to multiples of five: index 0 gives 5, index 1 gives 10 and
                // index 5 gives 30.
                calculator.tvShangdaiYear.setText(String.format("%d", (options1 * 5 + 5)));
                break;
            case 1:
                calculator.tvGongjijinYear.setText(String.format("%d", (options1 * 5 + 5)));
                break;
            case 2:
                calculator.tvzuheYear.setText(String.format("%d", (options1 * 5 + 5)));
                break;
        }
    }
}
