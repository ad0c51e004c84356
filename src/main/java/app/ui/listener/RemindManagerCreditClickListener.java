/*
 * A second debounced entry point into RemindManagerActivity.onViewClicked, built the same way as
 * RemindManagerAccountClickHandler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.RemindManagerActivity;
import com.jy.account.ui.avtivity.RemindManagerActivity_ViewBinding;

/**
 * Rapid repeat taps are dropped by DebouncingOnClickListener; the clicked view is forwarded so
 * onViewClicked can tell the bound views apart.
 */
public class RemindManagerCreditClickListener extends DebouncingOnClickListener {
    public final RemindManagerActivity_ViewBinding binding;
    public final RemindManagerActivity activity;

    public RemindManagerCreditClickListener(RemindManagerActivity_ViewBinding binding, RemindManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because the debounce flag is shared, this tap and one through
        // RemindManagerAccountClickHandler cannot both get through at the same instant.
        activity.onViewClicked(view);
    }
}
