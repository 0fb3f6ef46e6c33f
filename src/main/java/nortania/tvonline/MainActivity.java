/*
 * Screen that hosts a WebView showing a remote page, with a banner and an interstitial ad.
 * onCreate wires everything: both ads share one AdRequest, and the WebView gets
 * ErrorFallbackClient for page events and ProgressChromeClient for progress; both clients write to
 * the webView and progressBar fields set here. The back key first walks WebView history, and only
 * with none left does onBackPressed ask before finishing.
 */
package nortania.tvonline;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.a.u;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends u {

    WebView webView;
    ProgressBar progressBar;
    private InterstitialAd interstitialAd;

    AdView adView;

    /**
     * Called from AdClosedListener; shows the interstitial only when its a() check returns true,
     * otherwise does nothing.
     */
    final void showInterstitial() {
        if(interstitialAd.a()){
            interstitialAd.b();
        }
    }

    /**
     * Receives 0-100 values from ProgressChromeClient; the bar's visibility is handled separately
     * by MainWebViewClient.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void onBackPressed() {

        // build the exit dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.a("Exit");

        dialogBuilder.b("Do you want to exit?")
        .a(false)
                .a("No", new CancelExitListener(this))
                .b("Yes", new ExitConfirmListener(this));
            // show it
            dialogBuilder.b().show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MultiDex.a(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.a(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // One request object is reused for both the banner and the interstitial below.
        AdRequest adRequest = new AdRequest.Builder()
                .b(AdRequest.a)
                .b("A7DFD9EC2D213BA5237D036ECC8F1901")
                .a();

        adView = findViewById(R.id.AdView);
        adView.a(adRequest);

        adView.setAdListener(new AdLoadedListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.a(adRequest);

        interstitialAd.a(new AdClosedListener(this));

        webView = findViewById(R.id.WebView);
        progressBar = findViewById(R.id.ProgressBar);
        // Stays hidden until MainWebViewClient.onPageStarted shows it for the first load.
        progressBar.setVisibility(View.GONE);
        // Passing true also drops disk-cached files, so each launch fetches the page fresh.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Clients are set before loadUrl so the first page already gets progress and error
        // handling.
        webView.setWebViewClient(new ErrorFallbackClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.loadUrl("http://streams.example");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the exit dialog is not shown while history remains;
        // with no history the super call carries on to normal back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.rate) {
            String packageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
            } catch (ActivityNotFoundException exp) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
