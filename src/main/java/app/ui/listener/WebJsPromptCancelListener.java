/*
 * Dialog button handler for a JavaScript prompt opened through the web chrome client. Clicking it
 * calls JsPromptResult.cancel(), so the page's prompt() call gets null instead of any typed text.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public class WebJsPromptCancelListener implements DialogInterface.OnClickListener {
    public final WebViewChromeClient chromeHelper;
    public final JsPromptResult result;

    public WebJsPromptCancelListener(WebViewChromeClient chromeHelper, JsPromptResult result) {
        this.chromeHelper = chromeHelper;
        this.result = result;
    }



    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
