/*
 * Tests the budget screen end to end through its views. Each test launches the activity through
 * the Screens rule, then drives the switch, the amount field and the toolbar's save text. The
 * results are read back from the server API, the local preferences or the toasts. The save helper
 * makes every save follow the same order: switch, wait for the animation, amount, click.
 */
package com.jy.account.ui.avtivity;

import static com.jy.account.Screens.await;
import static com.jy.account.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.jy.account.R;
import com.jy.account.Screens;
import com.jy.account.widget.BaseToolbar;

import java.time.Duration;

import app.ui.BroadcastActions;
import app.update.PreferenceStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The budget screen: save and clear, stored locally when logged out and on the server stand-in
 * when logged in; amounts checkInput refuses are not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetTest {
    /**
     * Launches the activities under test; the rule's own work around each test lives in Screens.
     */
    @Rule
    public final Screens screens = new Screens();
    Context app;

    @Before
    public void setUp() {
        // The Robolectric application, used to reach the preference store.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loggedInTheServerKeepsTheBudget() throws Exception {
        // The returned token is what the direct API calls below use to read the user's budget.
        String token = Screens.logIn(app);
        BudgetActivity budget = screens.launch(BudgetActivity.class);
        save(budget, true, "1000");
        await(budget::isFinishing);
        // toBlocking().first() waits for the first answer the API emits, so this reads the
        // server's value after the save has gone through.
        assertEquals(1000f, Screens.api().getBudget(token).toBlocking().first().getData().getMoney(), 0);

        BudgetActivity again = screens.launch(BudgetActivity.class);
        // The screen loads the saved budget after it starts, so the test waits until the switch
        // shows it before reading the field.
        await(again.mSwitchButton::isChecked);
        // The amount comes back as the float's text, "1000.0", not as the typed "1000".
        assertEquals("1000.0", again.mEtCount.getText().toString());
        // A null amount leaves the field as loaded, so only the switch changes; turning it off
        // clears the budget to 0 on the server.
        save(again, false, null);
        await(again::isFinishing);
        assertEquals(0f, Screens.api().getBudget(token).toBlocking().first().getData().getMoney(), 0);
    }

    @Test
    public void emptyOrInvalidAmountIsRefused() {
        BudgetActivity budget = screens.launch(BudgetActivity.class);
        // An empty amount is refused with a toast asking for an amount first.
        save(budget, true, "");
        assertEquals("请先输入预算金额", ShadowToast.getTextOfLatestToast());
        // "12." ends in a bare point and is refused with a different toast asking for a proper
        // amount.
        save(budget, true, "12.");
        assertEquals("请正确输入预算金额", ShadowToast.getTextOfLatestToast());
        assertFalse(budget.isFinishing());
        // This test never logs in, so a 0 in local preferences (the read's default) shows that
        // neither refused amount was stored.
        assertEquals(0f, storedBudget(), 0);
    }

    @Test
    public void typedAmountKeepsTwoDecimals() {
        BudgetActivity budget = screens.launch(BudgetActivity.class);
        budget.mSwitchButton.setChecked(true);
        // The field rewrites what is typed: a leading point gets a 0 before it.
        budget.mEtCount.setText(".5");
        assertEquals("0.5", budget.mEtCount.getText().toString());
        // Digits past two decimals are cut off, not rounded: 12.345 becomes 12.34, not 12.35.
        budget.mEtCount.setText("12.345");
        assertEquals("12.34", budget.mEtCount.getText().toString());
    }

    /**
     * Drives one save: set the switch, let it settle, type the amount if one is given, then press
     * the toolbar's setting text. A null amount keeps whatever the field already holds.
     */
    static void save(BudgetActivity budget, boolean on, String amount) {
        budget.mSwitchButton.setChecked(on);
        // The switch takes its new state at the end of its animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (amount != null) budget.mEtCount.setText(amount);
        ((BaseToolbar) budget.findViewById(R.id.toolbar)).settingText.performClick();
        // Runs the main thread's queued work so the caller sees the click's toast or finishing
        // state.
        idle();
    }

    float storedBudget() {
        // Reads the locally kept budget under the budgetAction key, with 0 when nothing was ever
        // written.
        return PreferenceStore.getInstance(app).getPreferences().getFloat(BroadcastActions.budgetAction, 0f);
    }
}
