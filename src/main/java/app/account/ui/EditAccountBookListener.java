/*
 * Opens AccountBookAddActivity in edit mode for the book bound at construction, passing it under
 * "model", then finishes the current screen.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jy.account.bean.AccountBookBean;
import com.jy.account.ui.avtivity.AccountBookAddActivity;

public class EditAccountBookListener implements View.OnClickListener {
    public final AccountBookEditAdapter adapter;
    public final AccountBookBean book;
    public EditAccountBookListener(AccountBookEditAdapter adapter, AccountBookBean book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, since it is cast to one to finish after
        // starting the editor; any other context would throw ClassCastException.
        Intent intent = new Intent(AccountBookEditAdapter.getContext(adapter), AccountBookAddActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("model", book);
        AccountBookEditAdapter.getContext(adapter).startActivity(intent);
        ((Activity) AccountBookEditAdapter.getContext(adapter)).finish();
    }
}
