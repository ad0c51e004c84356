/*
 * Sends a debounced tap from the mortgage calculator's main next step to the activity's shared
 * onViewClicked. The provident fund and zuhe next steps call the same method through their own
 * listener classes.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Butter Knife listener; the debouncing base ignores a click that arrives while an earlier one is
 * still being handled.
 */
public class MortgageCalculatorNextClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorNextClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // Passes the tapped view so the shared handler can branch on it.
        calculator.onViewClicked(v);
    }
}
