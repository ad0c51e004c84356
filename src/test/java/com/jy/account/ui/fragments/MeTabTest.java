/*
 * Robolectric tests for the me tab. Before each test, bills for today are filed under the current
 * notebook, then the tabs are launched and switched to the "center" tab. The tests read that
 * fragment's text views by id, and the progress ring's private progress field by reflection.
 * setBudget opens BudgetActivity from the tab's budget row, sets the switch and amount, saves from
 * the toolbar and idles, so the tab shows the new figures. The second test adds dated bills and
 * posts a change event, to check that bills and distinct days are recounted.
 */
package com.jy.account.ui.fragments;

import static com.jy.account.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.jy.account.R;
import com.jy.account.Screens;
import com.jy.account.bean.AccountModel;
import com.jy.account.ui.avtivity.BudgetActivity;
import com.jy.account.ui.avtivity.MainTabActivity;
import com.jy.account.widget.BaseToolbar;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;

import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.update.PreferenceStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The me tab's figures for today's bills, and the month budget set, overspent and cleared through
 * the budget screen it opens (logged out: stored locally).
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Rule
    public final Screens screens = new Screens();
    MainTabActivity main;

    @Before
    public void billsOfToday() {
        Context app = RuntimeEnvironment.getApplication();
        // bill() files each bill under PreferenceStore.getUserBookId, and the default notebook is
        // created before any bill is filed.
        DatabaseManager.getInstance().createDefaultNoteBook(app);
        bill(app, 1, 200f);
        bill(app, 1, 50f);
        bill(app, 2, 100f);
        main = screens.launch(MainTabActivity.class);
        main.mTabHost.setCurrentTabByTag("center");
        idle();
    }

    @Test
    public void budgetSpentRemainingAndRing() throws Exception {
        assertEquals("登录/注册", text(R.id.tv_user_name));
        assertEquals("100.00", text(R.id.tv_income));
        assertEquals("250.00", text(R.id.tv_expend));
        assertEquals("-150.00", text(R.id.tv_balance));
        assertEquals("3笔", text(R.id.tv_account_total_nums));
        assertEquals("1天", text(R.id.tv_account_total_days));
        assertEquals(View.VISIBLE, view(R.id.tv_set_budget).getVisibility());

        // Budget 1000 with 250 spent leaves 1000 - 250 = 750.00. 750 / 1000 shows as 剩余75%, and
        // the ring's progress is 75.
        setBudget(true, "1000");
        assertEquals("1000.00", text(R.id.tv_budget_budget));
        assertEquals("250.00", text(R.id.tv_budget_encome));
        assertEquals("750.00", text(R.id.tv_budget_rest_budget));
        assertEquals("剩余75%", text(R.id.tv_budget_out));
        assertEquals(75, ring());

        // Budget 200 with 250 spent leaves -50.00. The label switches to 已超支, and the ring stays
        // at 0 rather than going negative.
        setBudget(true, "200");
        assertEquals("-50.00", text(R.id.tv_budget_rest_budget));
        assertEquals("已超支", text(R.id.tv_budget_out));
        assertEquals(0, ring());

        // Switching the budget off removes the figures, shows the set-budget prompt again and
        // stores 0. The -1f default makes a missing key fail this check instead of passing as 0.
        setBudget(false, null);
        assertEquals(View.VISIBLE, view(R.id.tv_set_budget).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_budget_out).getVisibility());
        assertEquals("0.00", text(R.id.tv_budget_budget));
        assertEquals(0f, PreferenceStore.getInstance(main).getPreferences().getFloat("com.jy.BUDGET", -1f), 0);
    }

    @Test
    public void daysCountEachDateOnceWhateverTheOrderOfTheBills() {
        Context app = RuntimeEnvironment.getApplication();
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24 * 60 * 60 * 1000L;
        // Each bill is inserted with today's time and then moved 1 or 2 days back, so insertion
        // order differs from date order. With today's later bill and the three from setup, that
        // makes 6 bills on 3 distinct dates.
        for (int daysAgo = 1; daysAgo <= 2; daysAgo++) {
            AccountModel earlier = bill(app, 1, 10f);
            earlier.setTime(new Date(System.currentTimeMillis() - daysAgo * day));
            DatabaseManager.getInstance().getAccountDao().update(earlier);
        }
        bill(app, 1, 10f);
        Intent changed = new Intent();
        changed.putExtra("ACCOUNT_HAS_CHANGE", true);
        // The counts are read straight after the post, with no idle, so the tab is expected to
        // have recounted by then.
        EventBus.getDefault().post(new IntentBox(changed));
        assertEquals("6笔", text(R.id.tv_account_total_nums));
        assertEquals("3天", text(R.id.tv_account_total_days));
    }

    void setBudget(boolean on, String amount) {
        view(R.id.ll_budget).performClick();
        BudgetActivity budget = screens.launchNext(main);
        budget.mSwitchButton.setChecked(on);
        // Moves the looper clock on one second after the switch changes, before the amount is
        // typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (amount != null) budget.mEtCount.setText(amount);
        ((BaseToolbar) budget.findViewById(R.id.toolbar)).settingText.performClick();
        idle();
    }

    View view(int id) {
        // Ids are resolved inside the "center" fragment's own view, not across the whole activity.
        return main.getSupportFragmentManager().findFragmentByTag("center").getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    int ring() throws Exception {
        // Reads CircleProgressBar's private int field "progress" by reflection; renaming that
        // field in the library would break this helper.
        Field progress = CircleProgressBar.class.getDeclaredField("progress");
        progress.setAccessible(true);
        return progress.getInt(view(R.id.circle_progress));
    }

    /**
     * Returns the inserted object, so callers can change its time and write it back with update.
     */
    static AccountModel bill(Context app, int outIntype, float count) {
        AccountModel bill = new AccountModel();
        bill.setOutIntype(outIntype);
        bill.setCount(count);
        bill.setTime(new Date());
        bill.setAccountBookId(PreferenceStore.getUserBookId(app));
        DatabaseManager.getInstance().getAccountDao().insert(bill);
        return bill;
    }
}
