/*
 * Shared chart color ints, fixed once during class initialization.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;

import com.jy.account.R;
import com.jy.account.app.AccountApplication;

public class ChartColors {

    /**
     * Reads the application context at class load, so it must exist before any field here is first
     * used.
     */
    public static Resources resources = AccountApplication.getAppContext().getResources();

    public static int colorYellow = Color.parseColor("#ffe471");
    public static int colorBlue = Color.parseColor("#097bfb");
    public static int colorRed = Color.parseColor("#ff5363");
    public static int colorGray = Color.parseColor("#837f8c");
    public static int colorOrange = Color.parseColor("#fa6446");
    /**
     * Relies on resources being initialized already, which holds because static fields initialize
     * top to bottom.
     */
    public static int colorHint = resources.getColor(R.color.colorTextHint);

}
