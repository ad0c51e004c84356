package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.SetActivity;

/**
 * Despite the class name, a tap finishes the settings activity.
 */
public class SetActivityEmptyClickListener implements View.OnClickListener {
    public final SetActivity activity;

    public SetActivityEmptyClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
