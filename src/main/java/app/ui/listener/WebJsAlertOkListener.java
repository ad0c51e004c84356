/*
 * A dialog button listener that answers a JavaScript dialog the WebView is holding open, keeping
 * the WebViewChromeClient and the JsResult to answer.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * JavaScript dialog button. confirm() answers the page's pending dialog as OK, and each JsResult
 * is answered once.
 */
public class WebJsAlertOkListener implements DialogInterface.OnClickListener {
    public final  WebViewChromeClient chromeHelper;
    public final JsResult result;


    public WebJsAlertOkListener(WebViewChromeClient chromeHelper,JsResult result){
        this.chromeHelper = chromeHelper;
        this.result = result;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The page's script stays suspended until this JsResult is confirmed or cancelled. For
        // alert(), confirm() simply lets the script continue.
        result.confirm();
    }
}
