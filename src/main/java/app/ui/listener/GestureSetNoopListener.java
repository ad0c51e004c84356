/*
 * Click handler tied to a gesture set activity whose onClick body is empty, so the view it is
 * attached to does nothing when clicked.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureSetActivity;

public class GestureSetNoopListener  implements  View.OnClickListener  {
    public final GestureSetActivity activity;
    public GestureSetNoopListener(GestureSetActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

    }
}
