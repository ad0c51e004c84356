/*
 * Routes a click on the gesture screen by the stored gesture password. If none is stored it opens
 * GestureSetActivity, and otherwise it opens GestureEditActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jy.account.ui.avtivity.GestureActivity;
import com.jy.account.ui.avtivity.GestureEditActivity;
import com.jy.account.ui.avtivity.GestureSetActivity;

import app.update.PreferenceStore;

public class GesturePasswordCheckListener implements View.OnClickListener {
    public final GestureActivity activity;

    public GesturePasswordCheckListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats both null and an empty string as having no gesture.
        if (TextUtils.isEmpty(PreferenceStore.getUserGesture(activity))) {
            // 尚未设置手势密码，进入设置界面
            activity.startActivity(new Intent(activity, GestureSetActivity.class));
        } else {
            // GestureActivity stays open under the started screen, since nothing here finishes it.
            Intent intent = new Intent(activity, GestureEditActivity.class);
            activity.startActivity(intent);
        }
    }
}
