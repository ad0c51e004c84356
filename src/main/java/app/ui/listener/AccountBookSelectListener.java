/*
 * Handles a tap on a row in AccountBookActivity's book list. It marks only the tapped book as
 * selected and stores its id as the user's book. It then refreshes the list, announces the change
 * over EventBus, shows a toast with the book name and closes the screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.jy.account.bean.AccountBookBean;
import com.jy.account.ui.avtivity.AccountBookActivity;

import app.account.ui.BaseClickAdapter;
import app.holder.IntentBox;
import app.update.PreferenceStore;
import app.update.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class AccountBookSelectListener implements BaseClickAdapter.OnItemClickListener {
    public final AccountBookActivity activity;

    public AccountBookSelectListener(AccountBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clears every flag first, so exactly one book is selected once the tapped one is set
        // below.
        for (AccountBookBean accountBookBean : AccountBookActivity.getAccountBookList(activity)) {
            accountBookBean.setSelect(false);
        }
        // position must index the same list the adapter shows. An out-of-range value throws here,
        // before any id is saved.
        PreferenceStore.setUserBookId(activity.activity, AccountBookActivity.getAccountBookList(activity).get(position).getId());
        AccountBookBean book = AccountBookActivity.getAccountBookList(activity).get(position);
        book.setSelect(true);
        // Redraws the rows so that the cleared flags and the new flag all show.
        activity.accountBookAdapter.notifyDataSetChanged();

        // The intent has no target. It only carries the ACCOUNT_HAS_CHANGE flag to EventBus.getDefault().post.
        Intent intent = new Intent();
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        EventBus.getDefault().post(new IntentBox(intent));

        ToastUtils.show(activity.activity, "切换账本：" + book.getName());

        activity.finish();
    }
}
