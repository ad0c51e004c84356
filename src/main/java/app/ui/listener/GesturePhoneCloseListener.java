/*
 * Close button handler for the gesture phone screen that ends it by calling finish() on the
 * activity from the constructor.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GesturePhoneActivity;

public class GesturePhoneCloseListener  implements  View.OnClickListener{
    public final GesturePhoneActivity activity;
    public GesturePhoneCloseListener(GesturePhoneActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
