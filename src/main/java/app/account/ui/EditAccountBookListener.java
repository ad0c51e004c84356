package app.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jy.account.bean.AccountBookBean;
import com.jy.account.ui.avtivity.AccountBookAddActivity;

/**
 * Opens the book editor in edit mode, passing the book as "model".
 */
public class EditAccountBookListener implements View.OnClickListener {
    public final AccountBookAdapter2 adapter;
    public final AccountBookBean book;
    public EditAccountBookListener(AccountBookAdapter2 adapter, AccountBookBean book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AccountBookAdapter2.getContext(adapter), AccountBookAddActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("model", book);
        // The adapter's context must be an Activity; it is finished so returning from the editor
        // does not land on this list.
        AccountBookAdapter2.getContext(adapter).startActivity(intent);
        ((Activity) AccountBookAdapter2.getContext(adapter)).finish();
    }
}
