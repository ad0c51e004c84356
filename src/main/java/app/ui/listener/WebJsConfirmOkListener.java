/*
 * A dialog button listener bound to one JsResult, which it resolves when clicked, so the page's
 * pending dialog call returns.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Answers the JavaScript dialog with confirm(), the same effect as WebJsAlertOkListener.
 */
public class WebJsConfirmOkListener implements DialogInterface.OnClickListener {
    public final  WebViewChromeClient chromeHelper;
    public final JsResult result;


    public WebJsConfirmOkListener(WebViewChromeClient chromeHelper,JsResult result){
        this.chromeHelper = chromeHelper;
        this.result = result;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // For window.confirm() the script receives true, where cancel() on the same result would
        // give false.
        result.confirm();
    }
}
