/*
 * Click handler tied to a gesture verify activity whose onClick body is empty, so the attached
 * view does nothing when clicked.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.GestureVerifyActivity;

public class GestureVerifyNoopListener implements View.OnClickListener {
    public final GestureVerifyActivity activity;
    public GestureVerifyNoopListener(GestureVerifyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
