// Stand-in for Alibaba's feedback SDK: there is no feedback service here, so opening its screen
// does nothing visible.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;

public class FeedbackAPI {

    public static void init(Application application, String appKey, String appSecret) {
    }

    public static void openFeedbackActivity() {
    }
}
