/*
 * Passes a debounced tap on the export screen's end time control to the activity's onViewClicked,
 * together with the tapped view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.ExcelExportActivity;
import com.jy.account.ui.avtivity.ExcelExportActivity_ViewBinding;

/**
 * Rapid repeat taps are debounced. The clicked view is passed on so onViewClicked can branch on
 * which view was tapped.
 */
public class ExcelExportEndTimeClickListener extends DebouncingOnClickListener {
    public final ExcelExportActivity_ViewBinding binding;
    public final ExcelExportActivity activity;

    public ExcelExportEndTimeClickListener(ExcelExportActivity_ViewBinding binding, ExcelExportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The start time control calls the same method, so the view is the only thing that tells
        // the two apart.
        activity.onViewClicked(view);
    }
}
