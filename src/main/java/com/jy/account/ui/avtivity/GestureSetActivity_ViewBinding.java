/*
 * Binds the four views of a GestureSetActivity layout (toolbar, prompt text, lock view and
 * thumbnail) into the activity's public fields. unbind nulls those fields again. No click
 * listeners are attached here, so the target is the only reference this binding holds.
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
import com.wangnan.library.GestureLockThumbnailView;
import com.wangnan.library.GestureLockView;

public class GestureSetActivity_ViewBinding implements Unbinder {
  public GestureSetActivity target;

  @UiThread
  public GestureSetActivity_ViewBinding(GestureSetActivity target) {
    // Defaults the search root to the window's decor view, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureSetActivity_ViewBinding(GestureSetActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.tvpwdRemind = Utils.findRequiredViewAsType(source, R.id.tv_pwd_remind, "field 'tvpwdRemind'", TextView.class);
    target.mGestureLockView = Utils.findRequiredViewAsType(source, R.id.glv, "field 'mGestureLockView'", GestureLockView.class);
    target.mGestureLockThumbnailView = Utils.findRequiredViewAsType(source, R.id.gltv, "field 'mGestureLockThumbnailView'", GestureLockThumbnailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureSetActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvpwdRemind = null;
    target.mGestureLockView = null;
    target.mGestureLockThumbnailView = null;
  }
}
