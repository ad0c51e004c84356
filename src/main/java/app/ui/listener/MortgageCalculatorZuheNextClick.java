/*
 * Sends a debounced tap from the zuhe next step on the mortgage calculator to the activity's
 * shared onViewClicked. The provident fund and main next steps reach the same method through their
 * own classes.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Debouncing base class drops a click that arrives before the previous one has been handled.
 */
public class MortgageCalculatorZuheNextClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorZuheNextClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // Same handler as the other calculator listeners; it branches on the view passed in.
        calculator.onViewClicked(v);
    }
}
