package app.account.ui;

import android.view.View;

import app.update.ToastUtils;

/**
 * Click on a row's delete area; same one-book minimum as the delete button.
 */
public class BookHolderClickListener implements View.OnClickListener {
    public final AccountBookAdapter2 adapter;
    public final AccountBookAdapter2.BookViewHolder holder;

    public BookHolderClickListener(AccountBookAdapter2 adapter, AccountBookAdapter2.BookViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 检查是否是最后一个账本
        if (AccountBookAdapter2.getBooks(adapter).size() == 1) {
            ToastUtils.show(AccountBookAdapter2.getContext(adapter), "至少要保留一个账本");
            return;
        }
        // Reads the holder's position at click time, so it follows the row after earlier removals.
        AccountBookAdapter2.deleteAt(adapter, holder.getPosition());
    }
}
