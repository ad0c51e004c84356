/*
 * Fills a row holder's view fields from an inflated row view and later clears them again. The
 * constructor looks up each view by resource id and casts it to the field's type. Unbind nulls
 * those fields and may run only once, because a second call finds no target and throws.
 */
package com.jy.account.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;

public class AccountBookAdapter$ItemHoleder_ViewBinding implements Unbinder {
  public AccountBookAdapter.ItemHoleder target;

  @UiThread
  public AccountBookAdapter$ItemHoleder_ViewBinding(AccountBookAdapter.ItemHoleder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", TextView.class);
    target.txtNotebookCount = Utils.findRequiredViewAsType(source, R.id.txt_notebook_count, "field 'txtNotebookCount'", TextView.class);
    target.txtCreattime = Utils.findRequiredViewAsType(source, R.id.txt_creattime, "field 'txtCreattime'", TextView.class);
    target.txtTotalOut = Utils.findRequiredViewAsType(source, R.id.txt_total_out, "field 'txtTotalOut'", TextView.class);
    target.txtTotalInput = Utils.findRequiredViewAsType(source, R.id.txt_total_input, "field 'txtTotalInput'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookAdapter.ItemHoleder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind hit the check above, and the
    // holder then no longer references its views.
    this.target = null;

    target.txtTitle = null;
    target.txtValue = null;
    target.txtNotebookCount = null;
    target.txtCreattime = null;
    target.txtTotalOut = null;
    target.txtTotalInput = null;
    target.txtTotal = null;
    target.ll_root = null;
  }
}
