/*
 * A plain View.OnClickListener with no debouncing, so every tap calls finish() on the held
 * SetActivity again.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.SetActivity;

/**
 * The toolbar's setting text, like its navigation button, finishes the settings activity.
 */
public class SetActivityCloseListener implements View.OnClickListener {
    public final SetActivity activity;

    public SetActivityCloseListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
