/*
 * A dialog button listener that wipes account data for any button. It zeroes the float stored
 * under BroadcastActions.budgetAction, resets the database through DatabaseManager and then posts
 * an IntentBox carrying ACCOUNT_HAS_CHANGE on the default EventBus.
 */
package app.ui.listener2;

import android.content.DialogInterface;
import android.content.Intent;

import com.jy.account.ui.fragments.FragmentCenter;

import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.ui.BroadcastActions;
import app.update.PreferenceStore;

import org.greenrobot.eventbus.EventBus;

public class ResetAccountListener implements DialogInterface.OnClickListener {
    public final FragmentCenter center;
    public ResetAccountListener(final FragmentCenter center) {
        this.center = center;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceStore.getInstance(center.activity).getPreferences().putFloat(BroadcastActions.budgetAction, 0.0f);
        DatabaseManager.getInstance().resetData(center.activity);
        // The event is posted after the reset, so subscribers that reload on it read the cleared
        // data.
        Intent intent = new Intent();
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        EventBus.getDefault().post(new IntentBox(intent));
    }
}
