/*
 * Closes GestureEditActivity through finish() whenever the view it is attached to is clicked. The
 * view argument is unused.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureEditActivity;

public class GestureEditFinishListener implements View.OnClickListener {
    public final GestureEditActivity activity;

    public GestureEditFinishListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
