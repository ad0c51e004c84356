package app.account;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jy.account";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "xiaomi";
    public static final int VERSION_CODE = 205;
    public static final String VERSION_NAME = "2.0.5";
}
