/*
 * Gives an EditText a public int state and attaches a DeleteTextWatcher at construction, so the
 * watcher sees every edit from the first one; the static getState and setState read and write that
 * field for code that holds the field.
 */
package com.jy.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.account.ui2.DeleteTextWatcher;

/**
 * EditText with a clear state: 0 is the plain state, 1 the state in which the field shows its
 * drawables and own colours. DeleteTextWatcher returns the field to 0 once it is emptied.
 */
public class DeleteEditText extends EditText {
    public int state;

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new DeleteTextWatcher(this));
    }

    public static int getState(DeleteEditText editText) {
        return editText.state;
    }

    public static void setState(DeleteEditText editText, int state) {
        editText.state = state;
    }
}
