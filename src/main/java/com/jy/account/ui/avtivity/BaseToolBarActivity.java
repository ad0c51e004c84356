/*
 * Base for screens with a toolbar bound from tb_base_title. initListeners makes that toolbar the
 * support action bar, shows the up arrow, styles the title and subtitle, and sends navigation
 * clicks to a ToolbarBackListener. setTitle and setToolbarSubtitle write straight to the toolbar,
 * so they need the binding done first.
 */
package com.jy.account.ui.avtivity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jy.account.R;

import app.ui.listener.BaseActivity;
import app.ui.listener.ToolbarBackListener;

/**
 * 带toolbar 基类
 */
public abstract class BaseToolBarActivity extends BaseActivity {
	@BindView(R.id.tb_base_title)
	public Toolbar mTbBaseTitle;

	public void setToolbarSubtitle(CharSequence subtitle) {
		mTbBaseTitle.setSubtitle(subtitle);
	}

	@Override
	public void setTitle(CharSequence title) {
		mTbBaseTitle.setTitle(title);
	}

	@Override
	public void initListeners() {
		setSupportActionBar(mTbBaseTitle);
		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar may return null, so the flags are set only when an action bar
		// exists.
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		// title and subtitle text styles
		mTbBaseTitle.setTitleTextAppearance(this, R.style.ToolBar_Title);
		mTbBaseTitle.setSubtitleTextAppearance(this, R.style.Toolbar_SubTitle);
		mTbBaseTitle.setNavigationOnClickListener(new ToolbarBackListener(this));
	}
}
