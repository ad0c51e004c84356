/*
 * Shows the add-account screen's keyboard whenever the view it watches is touched.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.jy.account.ui.avtivity.AddAccountActivity;

public class AddAccountTouchListener implements View.OnTouchListener {

    public final AddAccountActivity activity;

    public AddAccountTouchListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AddAccountActivity.getKeyboard(activity).showKeyboard();
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
