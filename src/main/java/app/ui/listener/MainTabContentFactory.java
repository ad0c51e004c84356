/*
 * Supplies tab content to MainTabActivity's TabHost. Every call, whatever the tag, returns a new
 * empty View built on the activity.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TabHost;

import com.jy.account.ui.avtivity.MainTabActivity;

public class MainTabContentFactory implements TabHost.TabContentFactory {
    public final MainTabActivity activity;

    public MainTabContentFactory(MainTabActivity activity) {this.activity = activity;}
    @Override
    public View createTabContent(String tag) {
        return new View(activity);
    }
}
