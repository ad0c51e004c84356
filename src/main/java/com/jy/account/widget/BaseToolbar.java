package com.jy.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the app's screens: a title centred in the bar and a clickable text at its right end
 * (e.g. "保存", "分享"). Screens hide the action bar's own title and set these instead.
 */
public class BaseToolbar extends Toolbar {
    public TextView centerTitle;
    public TextView settingText;

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTitle = new TextView(context);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTitle.setSingleLine();
        addView(centerTitle, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        settingText = new TextView(context);
        settingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        settingText.setGravity(Gravity.CENTER_VERTICAL);
        // The end padding keeps the text off the bar's edge, and it is converted from dp so the
        // gap looks the same on every screen density.
        settingText.setPadding(0, 0, dp(16), 0);
        // MATCH_PARENT height makes the whole height of the bar at the text's position clickable,
        // and CENTER_VERTICAL on the text keeps the words in the middle of that tall view.
        addView(settingText, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setSettingText(String text) {
        settingText.setText(text);
    }

    public void setOnSettingTextClickListener(View.OnClickListener listener) {
        settingText.setOnClickListener(listener);
    }

    private int dp(int value) {
        // Multiplies by the screen density and truncates toward zero, e.g. 16 at density 2.625
        // gives 42.0, so 42 pixels.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
