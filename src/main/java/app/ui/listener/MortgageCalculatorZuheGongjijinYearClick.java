/*
 * Sends a debounced tap from the zuhe provident fund year control on the mortgage calculator to
 * the activity's shared onViewClicked. This class keeps only its constructor references, and all
 * term handling happens in the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Debounced Butter Knife listener, so a quick second tap does not run the handler twice.
 */
public class MortgageCalculatorZuheGongjijinYearClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorZuheGongjijinYearClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // Passes the tapped view so the common handler can branch on it.
        calculator.onViewClicked(v);
    }
}
