/*
 * Balance screen on the shared toolbar base: it has no view setup, only the title 余额 and its
 * layout.
 */
package com.jy.account.ui.avtivity;

import com.jy.account.R;

public class BalanceActivity extends BaseToolBarActivity {
	@Override
	public void initViews() {

	}

	@Override
	public void initEvents() {
		setTitle("余额");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_balance;
	}
}
