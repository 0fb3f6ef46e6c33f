package nortania.tvonline;

import android.webkit.WebView;

class ErrorFallbackClient extends MainWebViewClient {
    final MainActivity activity2;

    ErrorFallbackClient(MainActivity activity) {
        super(activity);
        this.activity2 = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity2.webView.loadUrl("file:///android_asset/index.html");
    }
}
