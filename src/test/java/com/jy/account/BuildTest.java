/*
 * Builds MainActivity through create, start and resume on a plain Application and checks three
 * things it must keep: no support action bar, the manifest theme R.style.AppTheme, and the app
 * name 会记账.
 */
package com.jy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.pm.ActivityInfo;

import com.jy.account.ui.avtivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void mainActivityStartsOnTheAppTheme() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(activity.getSupportActionBar());
        ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        assertEquals(R.style.AppTheme, info.getThemeResource());
        assertEquals("会记账", activity.getString(R.string.app_name));
    }
}
