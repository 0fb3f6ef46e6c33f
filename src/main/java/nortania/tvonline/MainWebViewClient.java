/*
 * WebView client that shows the activity's progress bar while a page loads and decides where
 * followed links go. Stream, media and messaging links are handed to an external app; any other
 * link is loaded back into the same WebView.
 */
package nortania.tvonline;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainWebViewClient extends WebViewClient {
    final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        activity.progressBar.setProgress(100);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Reset to 0 because ProgressChromeClient only raises the value as the new page loads.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(0);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // media and app links go to an external app if one is installed, everything else stays in the WebView
        if(url.startsWith("whatsapp://") || url.startsWith("vnd.youtube") ||
                url.startsWith("https://www.youtube.com") || url.startsWith("http://www.youtube.com") ||
                url.startsWith("rtsp://") || url.startsWith("mms://") ||
                url.startsWith("rtmp://") || url.endsWith(".m3u8") ||
                url.endsWith(".ts") || url.endsWith(".mp3") || url.endsWith(".mp4"))
        {
            try {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                );
            } catch (ActivityNotFoundException exp) {
            }
        }
        else

        {
            view.loadUrl(url);
        }
        // Always true: the WebView never navigates on its own, since both branches already handled
        // the URL.
        return true;
    }


}
