/*
 * Keeps a context and launches an activity class from it with an explicit intent.
 */
package com.jy.account.adapter;

import android.content.Context;
import android.content.Intent;

/**
 * The centre rows' adapter, as CenterItemClickListener uses it: it opens a row's screen from its
 * context. No screen lists such rows, so nothing builds one yet.
 */
public class CenterAdapter {

    public final Context context;

    public CenterAdapter(Context context) {
        this.context = context;
    }

    public static void startActivity(CenterAdapter adapter, Class<?> activityClass) {
        // The intent carries only the target class, with no extras or flags.
        adapter.context.startActivity(new Intent(adapter.context, activityClass));
    }
}
