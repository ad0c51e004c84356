/*
 * Closes the mortgage calculator by finishing ActivityMortgageCalculator when its close control is
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;

public class MortgageCalculatorCloseClickListener implements View.OnClickListener {
    private final ActivityMortgageCalculator calculator;

    public MortgageCalculatorCloseClickListener(ActivityMortgageCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.finish();
    }
}
