/*
 * A static accessor that passes through to AccountApplication, so helpers without a Context
 * parameter can reach system services and resources.
 */
package app.update;

import android.content.Context;

import com.jy.account.app.AccountApplication;

/**
 * The application context for code that has none at hand. It is the one AccountApplication keeps,
 * so it is null before AccountApplication.onCreate.
 */
public class AppContext {

    public static Context getContext() {
        return AccountApplication.getAppContext();
    }
}
