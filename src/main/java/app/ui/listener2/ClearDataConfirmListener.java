/*
 * Logs the user out locally. It clears the stored user info and name, runs FragmentCenter's alias
 * deletion and user refresh, and hides the exit and cancel rows. It then makes sure a notebook is
 * current, posts an account-changed event and deletes the WeChat OAuth data last.
 */
package app.ui.listener2;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.jy.account.bean.NoteBookModel;
import com.jy.account.ui.fragments.FragmentCenter;

import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.update.PreferenceStore;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ClearDataConfirmListener implements DialogInterface.OnClickListener {
    public final FragmentCenter center;
    public ClearDataConfirmListener(final FragmentCenter center) {
        this.center = center;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceStore.setUserInfo(this.center.activity, "");
        PreferenceStore.setUserName(this.center.activity, "");

        FragmentCenter.runDeleteAlias(this.center);
        FragmentCenter.runRefreshUser(this.center);

        this.center.btnExit.setVisibility(View.GONE);
        this.center.rl_cancel.setVisibility(View.GONE);
        List<NoteBookModel> models = DatabaseManager.getInstance().queryNoteBooks(this.center.activity);

        // If notebooks exist, the first one becomes the user's book. An empty list creates a
        // default notebook instead, and no book id is stored here.
        if (models.size() > 0) {
            PreferenceStore.setUserBookId(this.center.activity, models.get(0).getId());
        } else {
            DatabaseManager.getInstance().createDefaultNoteBook(this.center.activity);
        }

        Intent intent = new Intent();
        // This extra is the flag that EventBus subscribers read from the IntentBox to know the
        // account changed.
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        EventBus.getDefault().post(new IntentBox(intent));

        FragmentCenter.runDeleteWeixinOauth(this.center);
    }
}
