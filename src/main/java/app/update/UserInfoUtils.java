/*
 * Returns the saved login token by reading the user info preference with the application context.
 */
package app.update;

/**
 * The login token, which the login screens store as the user info.
 */
public class UserInfoUtils {

    public static String getToken() {
        return PreferenceStore.getUserInfo(AppContext.getContext());
    }
}
