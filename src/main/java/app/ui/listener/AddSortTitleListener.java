/*
 * Reacts to the adapter's edit mode changes. It sets the title bar to 完成 only when editing begins,
 * and leaving edit mode does not change the title.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.AddSortActivity;

import app.account.ui.ClassifySortAdapter;

public class AddSortTitleListener implements ClassifySortAdapter.EditModeListener {
    public final AddSortActivity activity;

    public AddSortTitleListener(AddSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditModeChanged(boolean editing) {
        if (editing) {
            activity.mTbBaseTitle.setTitle("完成");
        }
    }
}
