/*
 * Close button handler for the gesture verify screen that ends it by calling finish() on the
 * activity given to the constructor.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureVerifyActivity;

public class GestureVerifyCloseListener implements View.OnClickListener {
    public final GestureVerifyActivity activity;
    public GestureVerifyCloseListener(GestureVerifyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
