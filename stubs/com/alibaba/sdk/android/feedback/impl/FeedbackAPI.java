// Stand-in for Alibaba's feedback SDK: there is no feedback service here, so opening its screen
// does nothing visible.
package com.alibaba.sdk.android.feedback.impl;

public class FeedbackAPI {

    public static void openFeedbackActivity() {
    }
}
