/*
 * Dialog button handler for a JavaScript dialog opened through the web chrome client. Clicking it
 * calls JsResult.cancel(), which reports the dialog to the page as cancelled.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class WebJsCancelListener implements DialogInterface.OnClickListener {
    public final  WebViewChromeClient chromeHelper;
    public final JsResult result;


    public WebJsCancelListener(WebViewChromeClient chromeHelper,JsResult result){
        this.chromeHelper = chromeHelper;
        this.result = result;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
