/*
 * Shows a web page in a WebView and serves the page's file-upload requests. initEvents loads the
 * "url" extra and shows the "title" extra in the toolbar. The static call* methods let other
 * classes holding this activity reach its private helpers. A file request stores the page's
 * callback and starts a picker or capture activity under REQUEST_FILE_CHOOSER. onActivityResult
 * then hands the result back once and clears the stored state.
 */
package com.jy.account.ui.avtivity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.BaseActivity;
import app.ui.listener.WebViewChromeClient;
import app.ui.listener.WebViewCloseClickListener;
import app.ui.listener.WebViewEmptyClickListener;
import app.ui.listener.WebViewPageClient;
import app.update.LogUtils;

/**
 * 网页界面：打开 "url" 页面，标题栏显示 "title"。
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Request code shared by the video and image requests. onActivityResult ignores any other
     * code.
     */
    private static final int REQUEST_FILE_CHOOSER = 1;

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.webView)
    public WebView webView;

    // The page's pending file chooser, answered in onActivityResult; and where a photo is saved.
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set only when the image chooser offers the camera. It is the result used when the returned
     * intent carries no data.
     */
    private Uri cameraUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews() {
        // JavaScript is enabled for every page loaded in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.setWebViewClient(new WebViewPageClient(this));
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new WebViewCloseClickListener(this));
        mToolbar.setOnSettingTextClickListener(new WebViewEmptyClickListener(this));
    }

    @Override
    public void initEvents() {
        mToolbar.setCenterTitle(getIntent().getStringExtra("title"));
        // The url comes straight from the intent extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Web pages load here; other schemes (app links such as weixin:// or taobao://) go to the app
     * that handles them, and are dropped when none does.
     */
    private void processUrl(WebView view, String url) {
        // Only http and https links stay in this WebView. A mailto: link, for example, is sent out
        // with ACTION_VIEW.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LogUtils.error("no app for " + url);
        }
    }

    private void openVideoCapture(ValueCallback<Uri[]> callback) {
        // Stored so onActivityResult can answer the page. A later request made before the result
        // arrives replaces it.
        filePathCallback = callback;
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_FILE_CHOOSER);
    }

    /**
     * A chooser of images; when the page asks for capture, the camera is offered in it too, saving
     * the photo to a new media entry.
     */
    private void openImageChooser(ValueCallback<Uri[]> callback, boolean capture) {
        filePathCallback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (capture) {
            // An empty media entry is inserted first, so the camera has a Uri to write to. The Uri
            // is kept for onActivityResult.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // EXTRA_INITIAL_INTENTS adds the camera beside the content pickers in the same
            // chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(chooser, REQUEST_FILE_CHOOSER);
    }

    /**
     * The page gets the picked or recorded file, the saved photo, or an empty array when cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, or for a callback already answered, stop here.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri result = null;
        if (resultCode == RESULT_OK) {
            // A picked file comes back as data.getData(). When the returned intent has no data, as
            // with an EXTRA_OUTPUT capture, cameraUri is used. If that is null too, the page gets
            // an empty array.
            result = data != null && data.getData() != null ? data.getData() : cameraUri;
        }
        // The callback is answered even on cancel. An empty array tells the page nothing was
        // chosen.
        filePathCallback.onReceiveValue(result == null ? new Uri[]{} : new Uri[]{result});
        // Cleared so each callback is answered only once and the next request starts fresh.
        filePathCallback = null;
        cameraUri = null;
    }

    /**
     * Static entry points that let other classes holding this activity call its private helpers.
     */
    public static void callProcessUrl(WebViewActivity activity, WebView view, String url) {
        activity.processUrl(view, url);
    }

    public static void callOpenVideoCapture(WebViewActivity activity, ValueCallback<Uri[]> callback) {
        activity.openVideoCapture(callback);
    }

    public static void callOpenImageChooser(WebViewActivity activity, ValueCallback<Uri[]> callback, boolean capture) {
        activity.openImageChooser(callback, capture);
    }
}
