/*
 * Sends a debounced tap from the shangdai year control on the mortgage calculator to the
 * activity's shared onViewClicked. This class stores only the binding and calculator it was given,
 * and it forwards the view unchanged.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Debouncing base class drops a click that arrives before the previous one has been handled.
 */
public class MortgageCalculatorShangdaiYearClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorShangdaiYearClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // Forwards the tapped view; the shared handler decides what to do from it.
        calculator.onViewClicked(v);
    }
}
