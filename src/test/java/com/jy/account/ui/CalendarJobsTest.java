/*
 * Seeds three bills in the current month and runs one shared check against both CalendarActivity
 * and FragmentCalendar, handing it each one's calendar, title, arrows and day bill list. The check
 * reads a day's amount from the DayNumberSpan on the day cell's text, finds day cells by walking
 * the view tree and asking each DayView for its date, and taps cells and arrows while running the
 * main looper. Type 1 counts as expense and type 2 as income, as the asserted amounts show.
 */
package com.jy.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jy.account.bean.AccountModel;
import com.jy.account.ui.avtivity.CalendarActivity;
import com.jy.account.ui.fragments.FragmentCalendar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import app.calendar.decorator.DayNumberSpan;
import app.database.dao.DatabaseManager;
import app.update.PreferenceStore;

/**
 * The calendar screen and the calendar tab: days with bills carry their income minus expense,
 * tapping a day lists its bills, and the arrows move the month.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {
    /**
     * The real month at test start; every bill date and expected title is computed from it.
     */
    private Calendar month;

    @Before
    public void addBills() {
        month = Calendar.getInstance();
        bill(1, 30f, 1, 9);
        bill(2, 100f, 2, 9);
        bill(1, 20f, 2, 12);
    }

    private void bill(int type, float count, int day, int hour) {
        // A clone, so only day and hour change and month still holds today's date for the title
        // checks.
        Calendar time = (Calendar) month.clone();
        time.set(Calendar.DAY_OF_MONTH, day);
        time.set(Calendar.HOUR_OF_DAY, hour);
        AccountModel bill = new AccountModel();
        bill.setOutIntype(type);
        bill.setCount(count);
        bill.setDetailType("餐饮");
        bill.setTime(time.getTime());
        bill.setAccountBookId(PreferenceStore.getUserBookId(RuntimeEnvironment.getApplication()));
        DatabaseManager.getInstance().getAccountDao().insert(bill);
    }

    @Test
    public void calendarScreen() throws Exception {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        checkJob(activity.mCalendarView, activity.mTvTitleTime, activity.mLlTitleLeft, activity.mLlTitleRight, activity.dayBills);
    }

    @Test
    public void calendarTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(host);
        content.setId(View.generateViewId());
        host.setContentView(content);
        FragmentCalendar tab = new FragmentCalendar();
        // commitNow creates the fragment's views at once, so its fields are set when checkJob
        // reads them.
        host.getSupportFragmentManager().beginTransaction().add(content.getId(), tab).commitNow();
        checkJob(tab.mCalendarView, tab.mTvTitleTime, tab.mLlTitleLeft, tab.mLlTitleRight, tab.dayBills);
    }

    private void checkJob(MaterialCalendarView calendar, TextView title, View left, View right,
                          List<AccountModel> dayBills) throws Exception {
        idle();
        // The month is one-based and zero-padded, so March 2024 gives 2024年03月.
        String thisMonth = String.format("%d年%02d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        assertEquals(thisMonth, title.getText().toString());
        // Day 1 holds an expense of 30, so −30; day 2 holds income 100 and expense 20, so 100 − 20
        // = 80; day 3 has no bills and so no span.
        assertEquals(-30f, amountOn(calendar, 1), 0f);
        assertEquals(80f, amountOn(calendar, 2), 0f);
        assertNull(dayNumberSpan(dayView(calendar, 3)));

        dayView(calendar, 1).performClick();
        // dayBills is the list object the screen itself refills, so its size follows each tap; a
        // screen that swapped in a new list would leave this one unchanged.
        assertEquals(1, dayBills.size());
        dayView(calendar, 2).performClick();
        assertEquals(2, dayBills.size());
        // The 12:00 bill of 20 comes before the 9:00 bill of 100, so a day's bills are listed
        // latest first.
        assertEquals(20f, dayBills.get(0).getCount(), 0f);
        assertEquals(100f, dayBills.get(1).getCount(), 0f);

        right.performClick();
        idle();
        Calendar next = (Calendar) month.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        assertEquals(String.format("%d年%02d月", next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1), title.getText().toString());
        // The next month has no bills, so the list empties and day 2 carries no span.
        assertEquals(0, dayBills.size());
        assertNull(dayNumberSpan(dayView(calendar, 2)));

        left.performClick();
        idle();
        assertEquals(thisMonth, title.getText().toString());
        // Going back recomputes the spans, giving the same 80 on day 2.
        assertEquals(80f, amountOn(calendar, 2), 0f);
    }

    private float amountOn(MaterialCalendarView calendar, int day) throws Exception {
        // The span's stats list is indexed from zero by day of month, so day 2 reads entry 1.
        return dayNumberSpan(dayView(calendar, day)).stats.get(day - 1).getAmount();
    }

    private static DayNumberSpan dayNumberSpan(View dayView) {
        CharSequence text = ((TextView) dayView).getText();
        if (!(text instanceof Spanned)) {
            return null;
        }
        DayNumberSpan[] spans = ((Spanned) text).getSpans(0, text.length(), DayNumberSpan.class);
        return spans.length == 0 ? null : spans[0];
    }

    // The shown day view of the given day of the calendar's current month.
    private static View dayView(MaterialCalendarView calendar, int day) throws Exception {
        CalendarDay current = calendar.getCurrentDate();
        // The calendar's own month value is passed back unchanged, so this holds whatever month
        // numbering the library uses.
        return find(calendar, CalendarDay.from(current.getYear(), current.getMonth(), day));
    }

    private static View find(View view, CalendarDay day) throws Exception {
        // Day cells are matched by class simple name and read through a reflected getDate; only
        // visible cells count, so a hidden cell with the same date is passed over.
        if (view.getClass().getSimpleName().equals("DayView") && view.getVisibility() == View.VISIBLE) {
            Method getDate = view.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            if (day.equals(getDate.invoke(view))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
