/*
 * Sends a debounced tap from the zuhe provident fund rate control on the mortgage calculator to
 * the activity's shared onViewClicked. The activity tells it apart from the other rate controls
 * only by the view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator_ViewBinding;

/**
 * Debouncing base class drops a click that arrives before the previous one has been handled.
 */
public class MortgageCalculatorZuheGongjijinRateClick extends DebouncingOnClickListener {
    public final ActivityMortgageCalculator_ViewBinding binding;
    public final ActivityMortgageCalculator calculator;

    public MortgageCalculatorZuheGongjijinRateClick(ActivityMortgageCalculator_ViewBinding binding, ActivityMortgageCalculator calculator) {
        this.binding = binding;
        this.calculator = calculator;
    }

    @Override
    public void doClick(View v) {
        // The view is forwarded so the shared handler can tell controls apart.
        calculator.onViewClicked(v);
    }
}
