/*
 * Handles the confirm button of the bill delete dialog. It deletes the bill shown in
 * BillItemEditActivity through the presenter when stored user info is present, or from the local
 * database when it is not, and then closes that activity.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.jy.account.app.AccountApplication;
import com.jy.account.ui.avtivity.BillItemEditActivity;

import org.greenrobot.eventbus.EventBus;

import app.holder.IntentBox;
import app.update.LogUtils;
import app.update.PreferenceStore;

public class BillItemDeleteDialogListener implements DialogInterface.OnClickListener {
    private final BillItemEditActivity activity;

    public BillItemDeleteDialogListener(BillItemEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dismissAlertDialog();
        // Non-empty user info selects the presenter path. The local delete and the EventBus notice
        // below run only when the user info is empty.
        if (!TextUtils.isEmpty(PreferenceStore.getUserInfo(activity.activity))) {
            BillItemEditActivity.getPresenter(activity).deleteBill(PreferenceStore.getUserInfo(activity.activity), BillItemEditActivity.getAccountModel(activity).getServiceId());
        } else if (AccountApplication.getAccountModelDao().delete(BillItemEditActivity.getAccountModel(activity))) {
            // Only a successful local delete reaches here, and subscribers receive the change flag
            // and the deleted model wrapped in an IntentBox.
            Intent intent = new Intent();
            intent.putExtra("ACCOUNT_HAS_CHANGE", true);
            intent.putExtra("ACCOUNT_ITEM", BillItemEditActivity.getAccountModel(activity));
            EventBus.getDefault().post(new IntentBox(intent));
            LogUtils.log("bill delete success");
        } else {
            LogUtils.log("bill delete error");
        }
        // Runs on every path, including a failed delete, so the edit screen always closes.
        activity.finish();
    }
}
