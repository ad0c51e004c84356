/*
 * Rewrites each tab's layout params from the measured widths of the tab and its title. It must run
 * after layout, because before that every width is 0.
 */
package app.account.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Narrows each laid-out tab to the width of its title, keeping its centre, so the tab indicator
 * is as wide as the title.
 */
public class TabLayoutRunnable implements Runnable {

    public final TabLayout tabLayout;

    public TabLayoutRunnable(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        // The first child is treated as the strip that holds one ViewGroup per tab.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            for (int j = 0; j < tabView.getChildCount(); j++) {
                View child = tabView.getChildAt(j);
                if (child instanceof TextView) {
                    // Example: a tab 300 wide with a title 120 wide gives a margin of 90, so the
                    // tab shrinks to 120 with 90 on each side and keeps its place.
                    int margin = (tabView.getWidth() - child.getWidth()) / 2;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = child.getWidth();
                    // Weight 0 stops the strip from stretching the tab back to its share.
                    params.weight = 0;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                }
            }
        }
    }
}
