/*
 * Test helpers that act as a user would. click performs a tap and then idles the main looper, so
 * the next tap gets past the click debounce. pick walks the latest dialog's view tree for
 * NumberPickers, sets them in order and confirms through click.
 */
package com.jy.account.ui.avtivity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.jy.account.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps as a user makes them: each tap is followed by the main looper running what it posted, so
 * ButterKnife's debounce lets the next tap through.
 */
final class ScreenDriver {

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first in child order, so the list follows the layout's order of the wheels. A
     * NumberPicker's own children are not searched.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Sets the wheels of the picker that is open, in order, to the values (months count from 0)
     * and presses 确定.
     */
    static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> found = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), found);
        // More values than wheels makes found.get throw IndexOutOfBoundsException. Fewer values
        // leave the remaining wheels as they were.
        for (int i = 0; i < values.length; i++) {
            found.get(i).setValue(values[i]);
        }
        // Confirming goes through click, so whatever the confirm button posts has run before pick
        // returns.
        click(dialog.findViewById(R.id.tv_finish));
    }
}
