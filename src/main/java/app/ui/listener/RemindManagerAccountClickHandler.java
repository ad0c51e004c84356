/*
 * Sends debounced taps on a RemindManagerActivity view to the activity's onViewClicked, keeping
 * the binding and the activity as public final fields.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.RemindManagerActivity;
import com.jy.account.ui.avtivity.RemindManagerActivity_ViewBinding;

/**
 * Forwards clicks to the activity. The debouncing base class passes only the first of rapid
 * repeated clicks to doClick.
 */
public class RemindManagerAccountClickHandler extends DebouncingOnClickListener {

    public final RemindManagerActivity_ViewBinding binding;
    public final RemindManagerActivity activity;

    public RemindManagerAccountClickHandler(RemindManagerActivity_ViewBinding binding, RemindManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Whatever onViewClicked does here runs while the shared debounce flag is still cleared,
        // so taps arriving meanwhile are discarded.
        activity.onViewClicked(v);
    }
}
