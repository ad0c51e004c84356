/*
 * Saves a user-defined category from AddUserDefineActivity. Once the typed name passes the blank
 * check, it renames the entry at the activity's selected index. It then posts that entry wrapped
 * in RecycleClassifyPagerBeanHolder on EventBus and closes the screen.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.jy.account.bean.RecycleClassifyPagerBean;
import com.jy.account.ui.avtivity.AddUserDefineActivity;

import app.holder.RecycleClassifyPagerBeanHolder;
import app.update.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class AddUserDefineSaveListener implements View.OnClickListener {
    public final AddUserDefineActivity activity;

    public AddUserDefineSaveListener(AddUserDefineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty or blank name shows a toast and keeps the screen open.
        if (TextUtils.isEmpty(activity.mEtClassifyName.getText().toString().trim())) {
            ToastUtils.show(activity.activity, "请输入名称");
        } else {
            // The selected index must point inside the classifies list. The bean taken from it is
            // the list's own element, so renaming it also changes the list.
            RecycleClassifyPagerBean iconResPagerBean = AddUserDefineActivity.getClassifies(activity)
                    .get(AddUserDefineActivity.getSelectedIndex(activity));
            // Trimmed again so spaces at either end never reach the saved name; for example "
            // Food " is stored as "Food".
            iconResPagerBean.setName(activity.mEtClassifyName.getText().toString().trim());
            // The post comes before finish, so subscribers get the renamed bean while this screen
            // still exists.
            EventBus.getDefault().post(new RecycleClassifyPagerBeanHolder(iconResPagerBean));
            activity.activity.finish();
        }
    }
}
