/*
 * Sends a debounced tap from the provident fund next step on the mortgage calculator to the
 * activity's single onViewClicked method. Every calculator listener here shares that method, and
 * this class keeps nothing beyond the two constructor references.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Debounced Butter Knife listener, so a quick second tap does not run the calculator handler
 * twice.
 */
public class MortgageCalculatorGongjijinNextClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorGongjijinNextClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // The view is forwarded so onViewClicked can tell which control fired.
        calculator.onViewClicked(v);
    }
}
