/*
 * WebView client that keeps MainWebViewClient's progress bar and link handling but, on a load
 * error, loads the bundled asset page index.html instead.
 */
package nortania.tvonline;

import android.webkit.WebView;

class ErrorFallbackClient extends MainWebViewClient {
    ErrorFallbackClient(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.webView.loadUrl("file:///android_asset/index.html");
    }
}
