/*
 * Confirms deletion of the book at a fixed list position. With no stored user info, the book is
 * deleted from the local DAO, and the row removal, callback, an EventBus notice and a toast
 * follow. A book whose server id is 1 goes straight to onAccountBookDeleted, and any other book is
 * deleted through the presenter with the user info and its server id.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.jy.account.app.AccountApplication;

import app.database.dao.BaseDao;
import app.holder.IntentHolder;
import app.update.PreferenceStore;
import app.update.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class DeleteBookDialogListener implements DialogInterface.OnClickListener {
    public final AccountBookEditAdapter adapter;
    public final int position;
    public DeleteBookDialogListener(AccountBookEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored first because the remote path finishes in onAccountBookDeleted, which reads
        // selectedPosition.
        AccountBookEditAdapter.setSelectedPosition(adapter, position);
        BaseDao noteBookDao = AccountApplication.getNoteBookModelDao();
        // TextUtils.isEmpty treats both null and an empty string as absent user info, which
        // selects local deletion.
        String userStr = PreferenceStore.getUserInfo(AccountBookEditAdapter.getContext(adapter));

        if (TextUtils.isEmpty(userStr)) {
            // 本地删除
            if (noteBookDao.deleteByKey(AccountBookEditAdapter.getBooks(adapter).get(position).getId())) {
                adapter.removeItem(position);
                if (AccountBookEditAdapter.getCallback(adapter) != null) {
                    AccountBookEditAdapter.getCallback(adapter).onItemDeleted(position);
                }
                // Posted on the default EventBus wrapped in an IntentHolder, so subscribers to
                // that type receive the ACCOUNTBOOK_HAS_CHANGE flag.
                Intent intent = new Intent();
                intent.putExtra("ACCOUNTBOOK_HAS_CHANGE", true);
                EventBus.getDefault().post(new IntentHolder(intent));
                ToastUtils.show(AccountBookEditAdapter.getContext(adapter), "删除成功");
            } else {
                ToastUtils.show("删除失败");
            }
        } else if (AccountBookEditAdapter.getBooks(adapter).get(position).getServiceID() == 1) {
            // Server id 1 is deleted on the device only, the same way as a delete the server
            // confirmed.
            adapter.onAccountBookDeleted(null);
        } else {
            // 远程删除
            AccountBookEditAdapter.getPresenter(adapter).deleteAccountBook(
                    PreferenceStore.getUserInfo(AccountBookEditAdapter.getContext(adapter)),
                    AccountBookEditAdapter.getBooks(adapter).get(position).getServiceID()
            );
        }
    }


}
