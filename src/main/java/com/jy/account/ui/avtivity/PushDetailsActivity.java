/*
 * Activity opened from a Umeng push notification. It only sets its layout, and onMessage adds
 * nothing to the Umeng base handling, so any message processing stays in the base class.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;

import com.jy.account.R;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * 友盟消息推送跳转指定页面
 */
public class PushDetailsActivity extends UmengNotifyClickActivity {
    public static String TAG = PushDetailsActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_details);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
    }
}
