/*
 * Binds the combined-loan result activity's toolbar and eighteen TextViews with ButterKnife, nine
 * for the commercial part and nine for the provident-fund part, and releases them in unbind. The
 * one-argument constructor searches the activity's decor view, and the two-argument constructor
 * accepts any root. unbind nulls target before clearing the fields, so it can succeed only once
 * per instance.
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

public class MortgageNormalZuheResultActivity_ViewBinding implements Unbinder {
  public MortgageNormalZuheResultActivity target;

  @UiThread
  public MortgageNormalZuheResultActivity_ViewBinding(MortgageNormalZuheResultActivity target) {
    // Searches the whole window, so the views are found only if the activity's content layout is
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortgageNormalZuheResultActivity_ViewBinding(MortgageNormalZuheResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, and names
    // the field in the message. The activity's layout must therefore contain all nineteen ids.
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
    // The provident-fund views have their own ids, so the two loan parts fill separate TextViews
    // rather than overwriting each other.
    target.tvGongjijinDaikuanCount = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_daikuan_count, "field 'tvGongjijinDaikuanCount'", TextView.class);
    target.tvGongjijinDaikuanQixian = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_daikuan_qixian, "field 'tvGongjijinDaikuanQixian'", TextView.class);
    target.tvGongjijinMonthHuankuan = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_month_huankuan, "field 'tvGongjijinMonthHuankuan'", TextView.class);
    target.tvGongjijinZonghuankuan = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_zonghuankuan, "field 'tvGongjijinZonghuankuan'", TextView.class);
    target.tvGongjijinLixizonge = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_lixizonge, "field 'tvGongjijinLixizonge'", TextView.class);
    target.tvGongjijinShouyuehuankuan = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_shouyuehuankuan, "field 'tvGongjijinShouyuehuankuan'", TextView.class);
    target.tvGongjijinMeiyuedijian = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_meiyuedijian, "field 'tvGongjijinMeiyuedijian'", TextView.class);
    target.tvBenjinGongjijinHuankuanzpnge = Utils.findRequiredViewAsType(source, R.id.tv_benjin_gongjijin_huankuanzpnge, "field 'tvBenjinGongjijinHuankuanzpnge'", TextView.class);
    target.tvBenjinGongjijinZonglixi = Utils.findRequiredViewAsType(source, R.id.tv_benjin_gongjijin_zonglixi, "field 'tvBenjinGongjijinZonglixi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageNormalZuheResultActivity target = this.target;
    // The first call cleared target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nineteen references, so the activity holds no views after unbinding.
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
    target.tvGongjijinDaikuanCount = null;
    target.tvGongjijinDaikuanQixian = null;
    target.tvGongjijinMonthHuankuan = null;
    target.tvGongjijinZonghuankuan = null;
    target.tvGongjijinLixizonge = null;
    target.tvGongjijinShouyuehuankuan = null;
    target.tvGongjijinMeiyuedijian = null;
    target.tvBenjinGongjijinHuankuanzpnge = null;
    target.tvBenjinGongjijinZonglixi = null;
  }
}
