/*
 * A WebViewClient that logs each intercepted URL under the tag VDDebug and otherwise keeps the
 * default behaviour.
 */
package app.screens;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DebugWebViewClient extends WebViewClient {

    public DebugWebViewClient() {
        super();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.d("VDDebug", "Url: "+url);
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // The posted task is empty, so only the default start handling has effect.
        new Handler(Looper.getMainLooper()).post(() -> { });
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
