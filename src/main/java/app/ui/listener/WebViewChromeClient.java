/*
 * Supplies the browser-side UI for WebViewActivity's page. Geolocation requests and JavaScript
 * alert, confirm and prompt calls become modal dialogs whose buttons resolve the pending callback
 * or result. File chooser requests are routed by accept type to the activity's video or image
 * helpers. Each dialog is built on the activity and made non-cancelable, so it can only be closed
 * through one of its buttons.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.jy.account.ui.avtivity.WebViewActivity;

public class WebViewChromeClient extends WebChromeClient {
    private final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(origin)
                .setMessage("请求获取位置信息")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Grants location to this origin for this request only; the false third
                        // argument keeps the choice from being remembered.
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Denies location to this origin, again without remembering the choice.
                        callback.invoke(origin, false, false);
                    }
                })
                .setCancelable(false)
                .show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.v("WebViewActivity", "onJsAlert");
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", new WebJsAlertOkListener(this, result))
                .setCancelable(false)
                .show();

        // Returning true tells WebView the alert is handled here, so the page waits until the OK
        // listener resolves result.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Log.v("WebViewActivity", "onJsConfirm");
        new AlertDialog.Builder(activity)
                .setTitle("JsConfirm")
                .setMessage(message)
                .setPositiveButton("OK", new WebJsConfirmOkListener(this, result))
                .setNegativeButton("Cancel", new WebJsCancelListener(this, result))
                .setCancelable(false)
                .show();

        // Handled here as well: the page's confirm() gets its answer only when one of the two
        // button listeners resolves result.
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        Log.v("WebViewActivity", "onJsPrompt");
        // Prefilled with the page's default value; JsPromptConfirmListener reads it when OK is
        // pressed.
        final EditText input = new EditText(activity);
        input.setText(defaultValue);
        new AlertDialog.Builder(activity)
                .setTitle(message)
                .setView(input)
                .setPositiveButton("OK", new JsPromptConfirmListener(this, result, input))
                .setNegativeButton("Cancel", new WebJsPromptCancelListener(this, result))
                .setCancelable(false)
                .show();

        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        Log.i("WebViewActivity", "onShowFileChooser:" + fileChooserParams.getAcceptTypes()[0]);
        try {
            if ("video/*".equals(fileChooserParams.getAcceptTypes()[0])) // 视频
                WebViewActivity.callOpenVideoCapture(activity, filePathCallback);
            else if ("image/*".equals(fileChooserParams.getAcceptTypes()[0])) // 图片可选择、调用拍照
                WebViewActivity.callOpenImageChooser(activity, filePathCallback, fileChooserParams.isCaptureEnabled());
            else
                filePathCallback.onReceiveValue(new Uri[]{});
        } catch (Exception e) {
            Log.e("WebViewActivity", "onShowFileChooser:" + e);
            // An empty array also ends the request when a helper throws, so the page is not left
            // waiting for a file.
            filePathCallback.onReceiveValue(new Uri[]{});
        }
        // Returning true means this client owns the request and filePathCallback must be answered,
        // which each branch above either does itself or hands to the activity.
        return true;
    }
}
