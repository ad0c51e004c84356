/*
 * Confirms a page's JavaScript prompt with the text typed into the dialog's field when its OK
 * button is pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    private final WebViewChromeClient chromeClient;
    private final JsPromptResult result;
    private final EditText input;

    public JsPromptConfirmListener(WebViewChromeClient chromeClient, JsPromptResult result, EditText input) {
        this.chromeClient = chromeClient;
        this.result = result;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, so edits made after the dialog opened, including changes
        // to the prefilled value, are what the page receives.
        result.confirm(input.getText().toString());
    }
}
