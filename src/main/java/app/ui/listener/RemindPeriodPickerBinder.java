/*
 * Implements the pickerview library's CustomListener hook. When the picker builds its custom
 * layout, customLayout finds three text views, sets the title and attaches save and dismiss
 * listeners.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.AccountRemindAddActivity;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Wires the buttons in the picker's custom layout once it is inflated. The view must contain
 * tv_finish, tv_cancel and tv_time.
 */
public class RemindPeriodPickerBinder implements CustomListener {
    public final AccountRemindAddActivity activity;

    public RemindPeriodPickerBinder(AccountRemindAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View clickView) {
        // findViewById searches only clickView's subtree.
        TextView tvSubmit = clickView.findViewById(R.id.tv_finish);
        TextView tvCancel = clickView.findViewById(R.id.tv_cancel);
        TextView tvTitle = clickView.findViewById(R.id.tv_time);
        tvTitle.setText("时间");
        // Both listeners receive this binder rather than the activity, and can reach the activity
        // through its public field.
        tvSubmit.setOnClickListener(new RemindSaveListener(this));
        tvCancel.setOnClickListener(new RemindDismissListener(this));
    }
}
