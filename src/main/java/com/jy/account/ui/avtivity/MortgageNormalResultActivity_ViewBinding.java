/*
 * Binds the result screen's toolbar and nine TextViews to the fields of
 * MortgageNormalResultActivity with ButterKnife, and clears them again in unbind. The one-argument
 * constructor searches the activity's decor view, and the two-argument constructor searches any
 * root view it is given. unbind nulls target before it clears the fields, so it can succeed only
 * once per instance.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

public class MortgageNormalResultActivity_ViewBinding implements Unbinder {
  public MortgageNormalResultActivity target;

  @UiThread
  public MortgageNormalResultActivity_ViewBinding(MortgageNormalResultActivity target) {
    // Uses the whole window as the search root, so the views are found only if the activity's
    // content layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortgageNormalResultActivity_ViewBinding(MortgageNormalResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not the stated class. The quoted field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.tvDaikuanCount = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_count, "field 'tvDaikuanCount'", TextView.class);
    target.tvDaikuanQixian = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_qixian, "field 'tvDaikuanQixian'", TextView.class);
    target.tvMonthHuankuan = Utils.findRequiredViewAsType(source, R.id.tv_month_huankuan, "field 'tvMonthHuankuan'", TextView.class);
    target.tvZonghuankuan = Utils.findRequiredViewAsType(source, R.id.tv_zonghuankuan, "field 'tvZonghuankuan'", TextView.class);
    target.tvLixizonge = Utils.findRequiredViewAsType(source, R.id.tv_lixizonge, "field 'tvLixizonge'", TextView.class);
    target.tvShouyuehuankuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyuehuankuan, "field 'tvShouyuehuankuan'", TextView.class);
    target.tvMeiyuedijian = Utils.findRequiredViewAsType(source, R.id.tv_meiyuedijian, "field 'tvMeiyuedijian'", TextView.class);
    target.tvBenjinHuankuanzpnge = Utils.findRequiredViewAsType(source, R.id.tv_benjin_huankuanzpnge, "field 'tvBenjinHuankuanzpnge'", TextView.class);
    target.tvBenjinZonglixi = Utils.findRequiredViewAsType(source, R.id.tv_benjin_zonglixi, "field 'tvBenjinZonglixi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageNormalResultActivity target = this.target;
    // On a second call target is already null, because the first call cleared it, so the repeat
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so stale views cannot be
    // reached through it after unbinding.
    target.mToolbar = null;
    target.tvDaikuanCount = null;
    target.tvDaikuanQixian = null;
    target.tvMonthHuankuan = null;
    target.tvZonghuankuan = null;
    target.tvLixizonge = null;
    target.tvShouyuehuankuan = null;
    target.tvMeiyuedijian = null;
    target.tvBenjinHuankuanzpnge = null;
    target.tvBenjinZonglixi = null;
  }
}
