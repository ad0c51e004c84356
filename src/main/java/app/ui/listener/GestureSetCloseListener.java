/*
 * Close button handler for the gesture set screen that ends it by calling finish() on the activity
 * given to the constructor.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureSetActivity;

public class GestureSetCloseListener  implements  View.OnClickListener {
    public final GestureSetActivity activity;
    public GestureSetCloseListener(GestureSetActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
       activity.finish();
    }
}
