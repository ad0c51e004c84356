/*
 * Returns BuildConfig.VERSION_NAME, so callers read it here rather than from BuildConfig.
 */
package app.update;

import app.account.BuildConfig;

/**
 * The version this build was made as, sent in the "version" request header.
 */
public class AppInfo {

    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
