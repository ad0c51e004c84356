/*
 * Toolbar click handler that calls onBackPressed(), so the activity's own back handling applies
 * rather than a direct finish().
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BaseToolBarActivity;

public class ToolbarBackListener implements View.OnClickListener {
    public final BaseToolBarActivity activity;
    public ToolbarBackListener(BaseToolBarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
