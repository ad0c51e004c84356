/*
 * Lets the user turn a reminder on and choose its hour and minute. Saved state is read from
 * PreferenceStore under BroadcastActions.remindAction to restore the switch and the time label.
 * Toggling, time selection and saving are handled by separate listener classes. Those classes read
 * and write this activity's picker, Calendar and Date through the static accessors. initEvents
 * sets up the toolbar, restores the saved state, and only then attaches the switch listener.
 */
package com.jy.account.ui.avtivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.suke.widget.SwitchButton;

import com.bigkoo.pickerview.TimePickerView;
import app.ui.BroadcastActions;
import app.ui.listener.BaseActivity;
import app.ui.listener.NewRemindCloseListener;
import app.ui.listener.NewRemindSaveListener;
import app.ui.listener.NewRemindSwitchListener;
import app.ui.listener.NewRemindTimePickerBinder;
import app.ui.listener.NewRemindTimeSelectListener;
import app.update.PreferenceStore;
import app.update.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 设置提醒
 */
public class NewRemindActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.switch_button)
    public SwitchButton mSwitchButton;
    @BindView(R.id.tv_time)
    public TextView mTvTime;

    /**
     * Starts as null, and while it is null showTimePicker opens at the current time.
     */
    public Calendar remindCalendar = null;//提醒
    public Date remindDate;//提醒时间
    /**
     * Kept in a field so onDestroy can dismiss it and listeners can reach it through
     * getPickerView. Each showTimePicker call replaces it.
     */
    public TimePickerView pickerView;

    //供监听器类访问
    public static boolean isTimeSelected(NewRemindActivity activity) {
        return activity.checkTimeSelected();
    }

    public static Date getRemindDate(NewRemindActivity activity) {
        return activity.remindDate;
    }

    public static TimePickerView getPickerView(NewRemindActivity activity) {
        return activity.pickerView;
    }

    public static Calendar getRemindCalendar(NewRemindActivity activity) {
        return activity.remindCalendar;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static Date setRemindDate(NewRemindActivity activity, Date remindDate) {
        activity.remindDate = remindDate;
        return remindDate;
    }

    public static Calendar setRemindCalendar(NewRemindActivity activity, Calendar remindCalendar) {
        activity.remindCalendar = remindCalendar;
        return remindCalendar;
    }

    private boolean checkTimeSelected() {
        // The label text, not remindDate, decides whether a time has been chosen. When the label
        // is empty the user sees a toast and the method returns false.
        if (TextUtils.isEmpty(this.mTvTime.getText().toString())) {
            Toast.makeText(this, "请先选择提醒时间", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void loadSavedRemind() {
        // The saved reminder time is stored under the remindAction key. An empty or absent value
        // leaves the switch off and the label blank.
        String remind_time = PreferenceStore.getInstance(this).getPreferences().getString(BroadcastActions.remindAction, "");
        if (!TextUtils.isEmpty(remind_time)) {
            mSwitchButton.setChecked(true);
            mTvTime.setText(PreferenceStore.getInstance(this).getPreferences().getString(BroadcastActions.remindAction, ""));
        }
    }

    private void initSwitch() {
        mSwitchButton.setShadowEffect(false);
        // The listener is attached after loadSavedRemind has set the checked state, so restoring
        // the switch does not reach NewRemindSwitchListener.
        mSwitchButton.setOnCheckedChangeListener(new NewRemindSwitchListener(this));
    }

    /**
     * 打开时间拾取器
     */
    private void showTimePicker() {
        // The type array enables only the hour and minute columns, and the empty labels leave them
        // unlabelled. NewRemindTimePickerBinder wires the custom layout, and
        // NewRemindTimeSelectListener receives the chosen time.
        TimePickerView.Builder pickerBuilder = new TimePickerView.Builder(this, new NewRemindTimeSelectListener(this)).
                setLayoutRes(R.layout.pickerview_time, new NewRemindTimePickerBinder(this)).setType(new boolean[]{false, false, false, true, true, false}).setLabel("", "", "", "", "", "").isCenterLabel(false).setContentSize(21);
        // Reopening the picker starts from the previously chosen Calendar if one exists, otherwise
        // from now.
        pickerView = pickerBuilder.setDate(remindCalendar == null ? Calendar.getInstance() : remindCalendar).build();
        pickerView.show();
    }

    @OnClick({R.id.rel_remind_time, R.id.tv_notifi_perssion})
    public void onViewClicked(View view) {
        // A click on the time row opens the picker, and a click on the permission text opens this
        // app's system details page.
        switch (view.getId()) {
            case R.id.rel_remind_time:
                showTimePicker();
                break;
            case R.id.tv_notifi_perssion:
                openAppSettings(this);
                break;
            default:
                break;
        }
    }

    /**
     * 打开应用详情设置页
     */
    public void openAppSettings(Activity activity) {
        // If starting the settings screen throws, the exception is caught and the user sees a
        // toast asking them to open it manually.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(activity, "自动跳转失败，请进入应用设置，手动开启");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // pickerView stays null until the picker is first opened, so the check avoids dismissing
        // nothing or a picker that is already hidden.
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_remind;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new NewRemindCloseListener(this));
        mToolbar.setOnSettingTextClickListener(new NewRemindSaveListener(this));
        mToolbar.setCenterTitle("记账提醒");
        mToolbar.setSettingText("保存");
    }

    @Override
    public void initEvents() {
        initListeners();
        // Runs before initSwitch, so the checked state is restored while no switch listener is
        // attached.
        loadSavedRemind();
        initSwitch();
    }
}
