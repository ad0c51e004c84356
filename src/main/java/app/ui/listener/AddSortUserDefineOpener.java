/*
 * Each callback opens AddUserDefineActivity, whatever the drag state is. The new screen gets
 * AddSortActivity's current account type under the ACCOUNT_TYPE extra.
 */
package app.ui.listener;

import android.content.Intent;

import com.jy.account.ui.avtivity.AddSortActivity;
import com.jy.account.ui.avtivity.AddUserDefineActivity;

import app.account.ui.ClassifySortAdapter;

public class AddSortUserDefineOpener implements ClassifySortAdapter.DragStateListener {
    public final AddSortActivity activity;

    public AddSortUserDefineOpener(AddSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragStateChanged() {
        // activity.activity serves as the Context for this explicit intent, while the start itself
        // goes through the activity.
        Intent intent = new Intent(activity.activity, AddUserDefineActivity.class);
        intent.putExtra("ACCOUNT_TYPE", AddSortActivity.getAccountType(activity));
        activity.startActivity(intent);
    }
}
