/*
 * Writes a picked rate into one of four text views of ActivityMortgageCalculator. The type given
 * at construction picks both the view and the base value: types 0 and 2 use 4.9, and types 1 and 3
 * use 3.25.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.jy.account.ui.avtivity.ActivityMortgageCalculator;

public class MortgageRateChangeListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    public final ActivityMortgageCalculator activity;
    public final int type;

    public MortgageRateChangeListener(ActivityMortgageCalculator activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    // The selected option scales the base rate by 0.7 + 0.1 * index
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (type == 0) {
            // Example: options1 = 3 gives 1.0 * 4.9, shown as "4.90", and options1 = 0 gives
            // "3.43". A type outside 0 to 3 writes nothing.
            activity.tvShangdaiLilv.setText(String.format("%.2f", (float) ((0.7 + options1 * 0.1) * 4.9)));
        } else if (type == 1) {
            activity.tvGongjijinlilv.setText(String.format("%.2f", (float) ((0.7 + options1 * 0.1) * 3.25)));
        } else if (type == 2) {
            activity.tvZuheShangdaililv.setText(String.format("%.2f", (float) ((0.7 + options1 * 0.1) * 4.9)));
        } else if (type == 3) {
            activity.tvZuheGongjijinlilv.setText(String.format("%.2f", (float) ((0.7 + options1 * 0.1) * 3.25)));
        }
    }
}
