/*
 * Binds the two reminder rows of a RemindManagerActivity on top of the base toolbar binding. Each
 * row is found once, stored in the activity as a RelativeLayout and given its own click handler.
 * unbind clears this class's fields and listeners, then hands over to the base unbind.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jy.account.R;

import app.ui.listener.RemindManagerCreditClickListener;
import app.ui.listener.RemindManagerAccountClickHandler;

public class RemindManagerActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public RemindManagerActivity target;

  public View remindAccountView;

  public View remindCreditView;

  @UiThread
  public RemindManagerActivity_ViewBinding(RemindManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindManagerActivity_ViewBinding(final RemindManagerActivity target, View source) {
    // The base binding runs first, so its fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rel_remind_account, "field 'mRelRemindAccount' and method 'onViewClicked'");
    // castView reuses the view already found, so the same object serves as both the field and the
    // click target. A view at this id that is not a RelativeLayout fails here.
    target.mRelRemindAccount = Utils.castView(view, R.id.rel_remind_account, "field 'mRelRemindAccount'", RelativeLayout.class);
    remindAccountView = view;
    view.setOnClickListener(new RemindManagerAccountClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.rel_remind_credit, "field 'mRelRemindCredit' and method 'onViewClicked'");
    target.mRelRemindCredit = Utils.castView(view, R.id.rel_remind_credit, "field 'mRelRemindCredit'", RelativeLayout.class);
    remindCreditView = view;
    view.setOnClickListener(new RemindManagerCreditClickListener(this,target));
  }

  @Override
  public void unbind() {
    RemindManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelRemindAccount = null;
    target.mRelRemindCredit = null;

    remindAccountView.setOnClickListener(null);
    remindAccountView = null;
    remindCreditView.setOnClickListener(null);
    remindCreditView = null;

    // This call comes last, so the base cleanup runs after this class's fields are cleared. A
    // second unbind throws before it gets here.
    super.unbind();
  }
}
