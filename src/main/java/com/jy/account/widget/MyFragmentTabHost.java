/*
 * The host keeps one TabInfo per tab and a reference to the tab shown last. setup must be called
 * before addTab, because it stores the fragment manager and container id and registers the host as
 * its own tab-change listener. addTab records the TabInfo before it hands the spec to TabHost, so
 * onTabChanged can always find it. onTabChanged builds one transaction that hides the previous
 * fragment and adds or shows the next one. The current tag is saved in SavedState and selected
 * again on restore.
 */
package com.jy.account.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.ui2.SavedStateCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host of the main screen: each tab is a fragment shown in the container given to setup.
 * Switching tabs hides the old fragment and shows (or first adds) the new one, so each tab keeps
 * its fragment and state. Each TabSpec brings its own content factory (MainTabContentFactory).
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Kept in addTab order and searched by tag in onTabChanged.
     */
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * Null until the first tab is shown; onTabChanged uses it both to skip reselecting the same
     * tab and to know which fragment to hide.
     */
    private TabInfo lastTab;

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // TabHost needs a TabWidget and a tab content frame; a layout may leave them out.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            addView(layout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TabWidget tabWidget = new TabWidget(context);
            tabWidget.setId(android.R.id.tabs);
            layout.addView(tabWidget, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            FrameLayout tabContent = new FrameLayout(context);
            tabContent.setId(android.R.id.tabcontent);
            // The tab content frame gets zero size because fragments go into the container whose
            // id was given to setup, not into this frame.
            layout.addView(tabContent, new LinearLayout.LayoutParams(0, 0));
        }
        // TabHost.setup looks up the android.R.id.tabs and android.R.id.tabcontent views, so they
        // must exist before this call.
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Registered last, so by the time onTabChanged can fire, fragmentManager and containerId
        // are already set.
        setOnTabChangedListener(this);
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
        // The spec's tag is the key both in this list and in the fragment manager, which is why
        // the fragment is added under the same tag later.
        TabInfo info = new TabInfo(tabSpec.getTag(), fragmentClass, args);
        // After a restart the fragment manager already holds the tab's fragment.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        // The entry is added before the spec reaches TabHost, so any change event that TabHost
        // fires during addTab can find it.
        tabs.add(info);
        // The first tab added becomes current at once and is shown through onTabChanged; a
        // TabHost that does not report that first change gets it shown here.
        addTab(tabSpec);
        // If the listener has already shown the first tab, lastTab is set and this call is
        // skipped; calling it twice would be harmless anyway, because onTabChanged returns early
        // when the tab is already lastTab.
        if (lastTab == null) onTabChanged(getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        // The loop has no break, so if two tabs share a tag, the later one is chosen.
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tabId)) newTab = tab;
        }
        // An unknown tag, or reselecting the tab already shown, returns before a transaction is
        // opened.
        if (newTab == null || newTab == lastTab) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The old fragment is hidden, not removed, so its views and state stay in place for when
        // its tab is chosen again.
        if (lastTab != null && lastTab.fragment != null) ft.hide(lastTab.fragment);
        if (newTab.fragment == null) {
            // The fragment is created by class name through the manager's factory and added under
            // the tab's tag, so findFragmentByTag in addTab finds it after a restart.
            newTab.fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), newTab.fragmentClass.getName());
            newTab.fragment.setArguments(newTab.args);
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        // lastTab changes as soon as the transaction is built; commit runs it asynchronously, so
        // the fragment appears on a later pass of the main loop.
        lastTab = newTab;
        ft.commit();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.curTab = getCurrentTabTag();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Selecting by tag fires onTabChanged when the tag differs from the current tab, which
        // hides and shows the matching fragments.
        setCurrentTabByTag(savedState.curTab);
    }

    static final class TabInfo {
        final String tag;
        final Class<?> fragmentClass;
        final Bundle args;
        /**
         * Null until the tab is first shown or until its fragment is found in the fragment
         * manager.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> fragmentClass, Bundle args) {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    /**
     * The current tab's tag, kept across a restart.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public String curTab;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            // The superclass data is read first and curTab after it, in the same order that
            // writeToParcel writes them.
            super(in);
            curTab = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(curTab);
        }
    }
}
