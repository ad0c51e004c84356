/*
 * Deletes the book in the tapped row through AccountBookEditAdapter.deleteAt, reading the holder's
 * position at click time, but refuses with a toast when it is the only book left.
 */
package app.account.ui;

import android.view.View;

import app.update.ToastUtils;

public class BookHolderClickListener implements View.OnClickListener {
    public final AccountBookEditAdapter adapter;
    public final AccountBookEditAdapter.BookViewHolder holder;

    public BookHolderClickListener(AccountBookEditAdapter adapter, AccountBookEditAdapter.BookViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 检查是否是最后一个账本
        if (AccountBookEditAdapter.getBooks(adapter).size() == 1) {
            ToastUtils.show(AccountBookEditAdapter.getContext(adapter), "至少要保留一个账本");
            return;
        }
        AccountBookEditAdapter.deleteAt(adapter, holder.getPosition());
    }
}
