/*
 * Sends a debounced tap from the provident fund year control on the mortgage calculator to the
 * activity's shared onViewClicked. Picking the loan term is left to that method, and this class
 * holds no state of its own.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Debounced Butter Knife listener, so rapid repeat taps reach onViewClicked only once.
 */
public class MortgageCalculatorGongjijinYearClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorGongjijinYearClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // Passes the tapped view so the handler can branch on it.
        calculator.onViewClicked(v);
    }
}
