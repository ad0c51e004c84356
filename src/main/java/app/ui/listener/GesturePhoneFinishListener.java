/*
 * Click handler for the gesture phone screen that, like the close handler, simply calls finish()
 * on its activity.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GesturePhoneActivity;

public class GesturePhoneFinishListener implements  View.OnClickListener{
    public final GesturePhoneActivity activity;
    public GesturePhoneFinishListener(GesturePhoneActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
