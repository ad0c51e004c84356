/*
 * Static helpers for screen size, dp/px conversion and view margins. All of them use one
 * DisplayMetrics, read from the application context when the class loads, so AccountApplication
 * must have its context by then.
 */
package app.update;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.jy.account.app.AccountApplication;

/**
 * 处理设备有关的资源数据
 */

public class DisplayUtils {

    public static DisplayMetrics displayMetrics = AccountApplication.getAppContext().getResources().getDisplayMetrics();

    /**
     * dp--px转换
     * @param dpValue
     * @return
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative results to nearest: 10dp at density
        // 2.75 is 27.5, giving 28.
        return (int) (dpValue * displayMetrics.density + 0.5f);
    }

    /**
     * px--dp转换
     * @param pxValue
     * @return
     */
    public static int px2dp(float pxValue) {
        return (int) (pxValue / displayMetrics.density + 0.5f);
    }

    /**
     * 获得屏幕的高度(px);
     * @return
     */
    public static int getScreenHeight(){
        return displayMetrics.heightPixels;
    }

    /**
     * 获得屏幕的宽度(px);
     * @return
     */
    public static int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    /**
     * 设置View的外边距
     * @param view
     * @param left
     * @param right
     * @param top
     * @param bottom
     */
    public static ViewGroup.LayoutParams setMargins(View view, boolean isDp , int left, int right, int top, int bottom) {
        if (view == null) return null;

        ViewGroup.LayoutParams mLP = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mMlp;
        // Non-margin params are replaced by MarginLayoutParams built from them, keeping width and
        // height.
        if (mLP instanceof ViewGroup.MarginLayoutParams) {
            mMlp = (ViewGroup.MarginLayoutParams) mLP;
        } else {
            mMlp = new ViewGroup.MarginLayoutParams(mLP);
        }
        if (isDp) {
            left = dp2px(left);
            right = dp2px(right);
            top = dp2px(top);
            bottom = dp2px(bottom);
        }
        // This method takes left, right, top, bottom, while setMargins takes left, top, right,
        // bottom, hence the reordering.
        mMlp.setMargins(left, top, right, bottom);
        view.setLayoutParams(mMlp);
        view.requestLayout();
        return mMlp;
    }
}
