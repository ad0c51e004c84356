/*
 * Controls navigation and load events for WebViewActivity's WebView. Every link the page follows
 * is handed to the activity's URL processor instead of loading inside the view, and certificate
 * errors stop the load. The remaining callbacks only log or defer to the defaults.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.jy.account.ui.avtivity.WebViewActivity;

public class WebViewPageClient extends WebViewClient {
    private final WebViewActivity activity;

    public WebViewPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.v("WebViewActivity", "onPageFinished");
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.v("WebViewActivity", "onPageStarted");
        super.onPageStarted(view, url, favicon);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the error code is logged; the request URL and the description are not, and nothing
        // is shown to the user.
        Log.e("WebViewActivity", "onReceivedError code = " + error.getErrorCode());
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // reject pages whose certificate fails validation
        handler.cancel();
        Log.e("WebViewActivity", "onReceivedSslError");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.v("WebViewActivity", "shouldOverrideUrlLoading url:" + url);
        WebViewActivity.callProcessUrl(activity, view, url);
        // Returning true stops the WebView from loading url itself, so any navigation happens only
        // if callProcessUrl performs it.
        return true;
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.v("WebViewActivity", "LOLLIPOP shouldOverrideUrlLoading url:" + request.getUrl());
        // Does the same as the string overload, so the behaviour does not depend on which of the
        // two the platform calls.
        WebViewActivity.callProcessUrl(activity, view, request.getUrl().toString());
        return true;
    }
}
