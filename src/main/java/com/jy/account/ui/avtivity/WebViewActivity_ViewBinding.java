/*
 * Looks up the toolbar and web view of a WebViewActivity in a view tree and stores them into the
 * activity's fields, then sets those fields back to null on unbind. Each binding can be unbound
 * only once.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

/**
 * Binds WebViewActivity's toolbar and web view.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.webView = null;
  }
}
