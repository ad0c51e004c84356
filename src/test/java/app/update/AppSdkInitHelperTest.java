/*
 * Stores user info through PreferenceStore and checks AppSdkInitHelper.hasStoredValue. It is false
 * before anything is stored, true once a non-empty token is stored, and false again after an empty
 * string is stored, so an empty value counts as no value.
 */
package app.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSdkInitHelperTest {

    @Test
    public void loggedInWhileATokenIsStoredAsTheUserInfo() {
        Application context = RuntimeEnvironment.getApplication();
        assertFalse(AppSdkInitHelper.hasStoredValue(context));
        PreferenceStore.setUserInfo(context, "token");
        assertTrue(AppSdkInitHelper.hasStoredValue(context));
        PreferenceStore.setUserInfo(context, "");
        assertFalse(AppSdkInitHelper.hasStoredValue(context));
    }
}
