/*
 * Click listener for GestureEditActivity that ignores every tap. Attaching it keeps the view
 * clickable without any effect.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureEditActivity;

public class GestureEditEmptyClickListener implements View.OnClickListener {
    public final GestureEditActivity activity;

    public GestureEditEmptyClickListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {}
}
