/*
 * Holds four permission-style name strings, all under the com.jy.account prefix, as compile-time
 * constants grouped in a nested class so other code can refer to them by field.
 */
package app.account;

public final class PermissionConstants {

    public static final class Permissions {
        public static final String PUSH_MESSAGE_PERMISSION = "com.jy.account.push.permission.MESSAGE";
        public static final String ANDPERMISSION_BRIDGE = "com.jy.account.andpermission.bridge";
        public static final String C2D_MESSAGE_PERMISSION = "com.jy.account.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.jy.account.permission.MIPUSH_RECEIVE";
    }
}
