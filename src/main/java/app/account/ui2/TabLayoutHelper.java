/*
 * Posts a TabLayoutRunnable for the given TabLayout onto that view's message queue.
 */
package app.account.ui2;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutHelper {

    public static void postLayout(TabLayout view){
        view.post(new TabLayoutRunnable(view));
    }

}
