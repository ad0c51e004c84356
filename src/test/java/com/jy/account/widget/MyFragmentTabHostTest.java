/*
 * Robolectric tests for MyFragmentTabHost inside a bare FragmentActivity. newHost lays out a
 * content frame with a generated id beside the host and sets the host up to put tab fragments in
 * that frame. It then adds "bill" and "chart" tabs backed by BillTab and ChartTab and runs the
 * pending transactions. The tests check that switching tabs hides and shows the same two fragments
 * instead of making new ones, and that the current tab survives a round trip of its saved state
 * through a Parcel.
 */
package com.jy.account.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFragmentTabHostTest {
    /**
     * Public and static with a no-argument constructor, so the fragment manager can create it from
     * the class alone.
     */
    public static class BillTab extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    /**
     * A separate subclass lets instanceof tell the chart tab's fragment from the bill tab's.
     */
    public static class ChartTab extends BillTab {
    }

    private FragmentActivity activity;
    private FragmentManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        manager = activity.getSupportFragmentManager();
    }

    private MyFragmentTabHost newHost() {
        LinearLayout root = new LinearLayout(activity);
        FrameLayout content = new FrameLayout(activity);
        // The content frame needs an id, because setup takes that id as the container for the tab
        // fragments.
        content.setId(View.generateViewId());
        root.addView(content);
        MyFragmentTabHost host = new MyFragmentTabHost(activity, null);
        root.addView(host);
        // The host goes into the activity's view before setup and addTab are called.
        activity.setContentView(root);
        host.setup(activity, manager, content.getId());
        // setContent gives TabHost a placeholder view for each tab; the fragment class passed to
        // addTab is what appears in the content frame.
        host.addTab(host.newTabSpec("bill").setIndicator("明细").setContent(tag -> new View(activity)), BillTab.class, null);
        host.addTab(host.newTabSpec("chart").setIndicator("图表").setContent(tag -> new View(activity)), ChartTab.class, null);
        // Runs the first tab's transaction now, so its fragment can be found by tag right away.
        manager.executePendingTransactions();
        return host;
    }

    @Test
    public void showsTheChosenTabsFragment() {
        MyFragmentTabHost host = newHost();
        Fragment bill = manager.findFragmentByTag("bill");
        assertTrue(bill instanceof BillTab);
        assertTrue(bill.isVisible());

        // A tab switch only queues a transaction; the state is checked after it has run.
        host.setCurrentTab(1);
        manager.executePendingTransactions();
        Fragment chart = manager.findFragmentByTag("chart");
        assertTrue(chart instanceof ChartTab);
        assertTrue(chart.isVisible());
        assertTrue(bill.isHidden());

        host.setCurrentTab(0);
        manager.executePendingTransactions();
        assertTrue(bill.isVisible());
        assertTrue(chart.isHidden());
        // Still two fragments after switching back and forth, so the host hides and shows them and
        // never adds duplicates.
        assertEquals(2, manager.getFragments().size());
    }

    @Test
    public void savedStateBringsBackTheCurrentTab() {
        MyFragmentTabHost host = newHost();
        host.setCurrentTab(1);
        Parcelable state = host.onSaveInstanceState();
        Parcel parcel = Parcel.obtain();
        // Writing and reading back through a Parcel, as the system does, checks that writeToParcel
        // and CREATOR agree on the fields and their order.
        state.writeToParcel(parcel, 0);
        // The parcel is rewound before reading, because writing leaves its position at the end of
        // the data.
        parcel.setDataPosition(0);
        MyFragmentTabHost.SavedState restored = MyFragmentTabHost.SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The host moves to tab 0 first, so the restore has to switch it back to "chart" for the
        // assertion to pass.
        host.setCurrentTab(0);
        host.onRestoreInstanceState(restored);
        manager.executePendingTransactions();
        assertEquals("chart", host.getCurrentTabTag());
        assertFalse(manager.findFragmentByTag("chart").isHidden());
    }
}
