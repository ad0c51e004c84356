/*
 * Deletes the book at the position captured when this listener was built, unless it is the only
 * book left, in which case a toast explains the refusal.
 */
package app.account.ui;

import android.view.View;

import app.update.ToastUtils;

public class DeleteBookListener implements View.OnClickListener {
    public final AccountBookEditAdapter adapter;
    public final int position;

    public DeleteBookListener(AccountBookEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AccountBookEditAdapter.getBooks(adapter).size() == 1) {
            ToastUtils.show(AccountBookEditAdapter.getContext(adapter), "至少要保留一个账本");
            return;
        }
        AccountBookEditAdapter.deleteAt(adapter, position);
    }
}
