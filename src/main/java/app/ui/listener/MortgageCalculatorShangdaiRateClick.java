/*
 * Sends a debounced tap from the shangdai rate control on the mortgage calculator to the
 * activity's shared onViewClicked. Changing how that rate is chosen means editing the activity,
 * since this class only forwards the view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Butter Knife listener whose debouncing base ignores clicks arriving while an earlier click is
 * being handled.
 */
public class MortgageCalculatorShangdaiRateClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorShangdaiRateClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // Shares onViewClicked with the other calculator listeners, which branches on the view.
        calculator.onViewClicked(v);
    }
}
