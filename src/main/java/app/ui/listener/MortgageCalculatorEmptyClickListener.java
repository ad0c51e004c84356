/*
 * A click listener whose onClick body is empty, so a click delivered here has no further effect;
 * the calculator reference is only stored.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;

public class MortgageCalculatorEmptyClickListener implements View.OnClickListener {
    private final ActivityMortgageCalculator calculator;

    public MortgageCalculatorEmptyClickListener(ActivityMortgageCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {

    }
}
