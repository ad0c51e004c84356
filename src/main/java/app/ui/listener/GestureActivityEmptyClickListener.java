/*
 * Click listener for GestureActivity that does nothing. Setting it makes the view clickable, but
 * taps trigger no action.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureActivity;

public class GestureActivityEmptyClickListener implements View.OnClickListener {
    public final GestureActivity activity;

    public GestureActivityEmptyClickListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {}
}
