/*
 * Responds to a choice in the user-defined classify list by recording the index on the activity
 * and showing that classify's icon in the preview image.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.AddUserDefineActivity;

import app.account.ui.UserDefineClassifyAdapter;
import app.update.ClassifyIconMapper;

/**
 * Keeps the selected classify and its preview icon in step.
 */
public class AddUserDefineSelectListener implements UserDefineClassifyAdapter.OnSelectListener {
    public final AddUserDefineActivity activity;

    public AddUserDefineSelectListener(AddUserDefineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int index) {
        // The index is stored first; the save action later reads it to pick which bean to rename.
        AddUserDefineActivity.setSelectedIndex(activity, index);
        // The index must be valid for the list returned by getClassifies. An out-of-range index
        // throws from get before the icon changes, although the index has already been stored.
        activity.mIvClassify.setImageResource(ClassifyIconMapper.map(AddUserDefineActivity.getClassifies(activity).get(index).getIconRes()));
    }
}
