/*
 * Add-reminder screen: a tap on the period row builds and shows an options picker over
 * periodOptions, and a tap on the time row builds an hours-and-minutes time picker seeded from
 * calendar. Both pickers get the activity through their listener and layout-binder objects, and
 * the static accessors read or write the pickers, period options, period and calendar for code
 * holding the activity. The switches and reminder text field are bound from the layout.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jy.account.R;
import com.suke.widget.SwitchButton;

import app.ui.listener.RemindPeriodPickerBinder;
import app.ui.listener.RemindPeriodPickListener;
import app.ui.listener.RemindTimeListener;
import app.ui.listener.RemindTimePickerBinder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 添加记账提醒: period, time, vibrate and sound switches, and the reminder text.
 */
public class AccountRemindAddActivity extends BaseToolBarActivity {
    @BindView(R.id.rel_remind_period)
    public RelativeLayout mRelRemindPeriod;
    @BindView(R.id.rel_remind_time)
    public RelativeLayout mRelRemindTime;
    @BindView(R.id.switch_vibrate)
    public SwitchButton mSwitchVibrate;
    @BindView(R.id.switch_sound)
    public SwitchButton mSwitchSound;
    @BindView(R.id.tv_period)
    public TextView mTvPeriod;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.et_remind_content)
    public EditText mEtRemindContent;

    /**
     * Rebuilt on every tap, so each field holds the latest picker and is null before the first
     * tap.
     */
    public TimePickerView timePicker;
    public OptionsPickerView<String> optionPicker;
    // Labels of the periods; the picked index is kept in period.
    public List<String> periodOptions = Arrays.asList("每天", "每周", "每月", "每年");
    /**
     * Stays 0, the first label, until setPeriod stores a pick.
     */
    public int period;
    /**
     * Null until setCalendar stores a value.
     */
    public Calendar calendar;

    public static TimePickerView getTimePicker(AccountRemindAddActivity activity) {
        return activity.timePicker;
    }

    public static OptionsPickerView<String> getOptionPicker(AccountRemindAddActivity activity) {
        return activity.optionPicker;
    }

    public static List<String> getPeriodOptions(AccountRemindAddActivity activity) {
        return activity.periodOptions;
    }

    /**
     * No range check; the index should lie within periodOptions, 0 to 3.
     */
    public static void setPeriod(AccountRemindAddActivity activity, int period) {
        activity.period = period;
    }

    public static void setCalendar(AccountRemindAddActivity activity, Calendar calendar) {
        activity.calendar = calendar;
    }

    public static Calendar getCalendar(AccountRemindAddActivity activity) {
        return activity.calendar;
    }

    /**
     * Nothing to set up; the pickers are built on demand by the click handler.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        setTitle("添加提醒");
    }

    /**
     * One handler for both rows, chosen by view id; other ids are ignored.
     */
    @OnClick({R.id.rel_remind_period, R.id.rel_remind_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_remind_period:
                showPeriodPicker();
                break;
            case R.id.rel_remind_time:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    private void showPeriodPicker() {
        // The activity goes to both the pick listener and the binder of the shared pickerview_time
        // layout.
        optionPicker = new OptionsPickerView.Builder(this, new RemindPeriodPickListener(this))
                .setLayoutRes(R.layout.pickerview_time, new RemindPeriodPickerBinder(this))
                .build();
        // The list is given after build, so the picker shows the four period labels.
        optionPicker.setPicker(periodOptions);
        optionPicker.show();
    }

    /**
     * Each call builds a fresh picker; the blank labels drop unit text beside the wheels.
     */
    private void showTimePicker() {
        // Hours and minutes only; it opens at the time picked before, or else now.
        timePicker = new TimePickerView.Builder(this, new RemindTimeListener(this))
                .setLayoutRes(R.layout.pickerview_time, new RemindTimePickerBinder(this))
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setContentSize(21)
                .setDate(calendar == null ? Calendar.getInstance() : calendar)
                .build();
        timePicker.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_remind_add;
    }
}
