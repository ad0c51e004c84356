/*
 * A single Robolectric test of the reminder screens. Tapping the manager's account-reminder row
 * must start AccountRemindActivity, and the list built from that intent must have a layout
 * manager. The add screen then takes a period and a time through ScreenDriver's click and pick,
 * and the test checks the text shown and the values kept.
 */
package com.jy.account.ui.avtivity;

import static com.jy.account.ui.avtivity.ScreenDriver.click;
import static com.jy.account.ui.avtivity.ScreenDriver.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AccountRemindJobsTest {

    @Test
    public void accountReminderScreensOpenAndTakeAPeriodAndATime() {
        RemindManagerActivity manager = Robolectric.buildActivity(RemindManagerActivity.class).setup().get();
        click(manager.mRelRemindAccount);
        // Robolectric only records the started intent, so the reminder list is built by hand from
        // that same intent.
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(AccountRemindActivity.class.getName(), next.getComponent().getClassName());
        AccountRemindActivity list = Robolectric.buildActivity(AccountRemindActivity.class, next).setup().get();
        assertTrue(list.rvAccountRemind.getLayoutManager() != null);

        AccountRemindAddActivity add = Robolectric.buildActivity(AccountRemindAddActivity.class).setup().get();
        click(add.mRelRemindPeriod);
        // Option 2 of the period picker shows 每月 and stores period 2.
        pick(2);
        assertEquals("每月", add.mTvPeriod.getText().toString());
        assertEquals(2, add.period);
        click(add.mRelRemindTime);
        // Choosing 7 and 30 is shown zero-padded as 07:30, and getCalendar holds hour 7.
        pick(7, 30);
        assertEquals("07:30", add.mTvTime.getText().toString());
        assertEquals(7, AccountRemindAddActivity.getCalendar(add).get(Calendar.HOUR_OF_DAY));
    }
}
