/*
 * Chrome client that passes each load-progress value from the WebView to
 * MainActivity.updateProgress, which moves the progress bar; the default handling still runs
 * afterwards.
 */
package nortania.tvonline;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final MainActivity activity;

    ProgressChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.updateProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
