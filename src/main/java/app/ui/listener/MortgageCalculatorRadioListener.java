/*
 * Hands each change of the checked radio button to the static
 * ActivityMortgageCalculator.switchLoanPanel with the new checked id, and that method decides how
 * the id maps to the panels.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;

public class MortgageCalculatorRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final ActivityMortgageCalculator calculator;

    public MortgageCalculatorRadioListener(ActivityMortgageCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ActivityMortgageCalculator.switchLoanPanel(calculator, checkedId);
    }
}
