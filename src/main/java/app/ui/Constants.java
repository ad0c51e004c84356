package app.ui;

/**
 * Bill types. Only what PreferenceStore reads so far; the shared-helpers work (issue 6) completes
 * this class.
 */
public class Constants {
    public static final int TYPE_EXPEND = 1;
}
