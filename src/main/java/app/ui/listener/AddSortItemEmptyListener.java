/*
 * Item click handler for AddSortActivity's classify sort list that ignores every tap, whatever
 * view or position it gets.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AddSortActivity;

import app.account.ui.ClassifySortAdapter;

public class AddSortItemEmptyListener implements ClassifySortAdapter.OnItemClickListener {
    public final AddSortActivity activity;

    public AddSortItemEmptyListener(AddSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {}
}
