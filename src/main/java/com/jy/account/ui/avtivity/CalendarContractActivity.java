/*
 * Activity that only shows the activity_calendar_contract layout inside BaseToolBarActivity; it
 * sets up no views or events of its own.
 */
package com.jy.account.ui.avtivity;

import android.os.Bundle;

import com.jy.account.R;

public class CalendarContractActivity extends BaseToolBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar_contract;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

    }

}
