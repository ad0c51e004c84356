/*
 * Robolectric test for BaseToolbar on a plain Application, without the app's own application
 * class. It builds the toolbar in a context themed with AppTheme, sets a centre title and setting
 * text with a click listener, and finds both views by their visible text.
 */
package com.jy.account.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.jy.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseToolbarTest {

    @Test
    public void titleAndSettingTextShowAndSettingTextClicks() {
        // The theme wrapper lets the toolbar's layout resolve AppTheme attributes. The null
        // AttributeSet gives it no XML attributes.
        BaseToolbar toolbar = new BaseToolbar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // A one-slot array so the listener lambda can record the click.
        final boolean[] clicked = {false};
        toolbar.setCenterTitle("预算设置");
        toolbar.setSettingText("保存");
        toolbar.setOnSettingTextClickListener(v -> clicked[0] = true);

        assertEquals(View.VISIBLE, find(toolbar, "预算设置").getVisibility());
        View setting = find(toolbar, "保存");
        assertEquals(View.VISIBLE, setting.getVisibility());
        setting.performClick();
        assertTrue(clicked[0]);
    }

    private static View find(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // A TextView matches when its text contains the searched text, ignoring case. The size
        // check then fails the test if that text appears in none or in several views.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        return views.get(0);
    }
}
