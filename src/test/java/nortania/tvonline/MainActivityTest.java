/*
 * Checks MainActivity under Robolectric, starting each test from the freshly set-up activity that
 * launch() builds. Tests reach the activity's WebView through its Robolectric shadow, both to read
 * the last loaded URL and to call the installed WebViewClient and WebChromeClient directly.
 * Intents the activity starts are read back with started(). The ad tests rely on the stub ad
 * classes, whose loads finish on the main looper's next turn, so the tests idle that looper to
 * deliver them.
 */
package nortania.tvonline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These fields are rebuilt by launch() before every test: view is the activity's webView, web
     * is its shadow and client is the WebViewClient set on it.
     */
    MainActivity activity;
    WebView view;
    ShadowWebView web;
    WebViewClient client;

    @Before
    public void launch() {
        // setup() runs the activity through create, start and resume, so the WebView is already
        // shown and its first URL is loaded.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = activity.webView;
        web = shadowOf(view);
        client = web.getWebViewClient();
    }

    /**
     * Takes the next intent the activity started and returns its data string. If nothing was
     * started, the intent is null and getAction throws, failing the test; it also fails if the
     * action isn't ACTION_VIEW.
     */
    String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void launchOpensTheStreamsSite() {
        assertTrue(view.isShown());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals("http://streams.example", web.getLastLoadedUrl());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void progressBarFollowsThePageLoad() {
        // Finishing first and then starting checks both changes: finishing leaves the bar hidden
        // at 100, and starting shows it reset to 0.
        client.onPageFinished(view, "");
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(100, activity.progressBar.getProgress());
        client.onPageStarted(view, "", null);
        assertTrue(activity.progressBar.isShown());
        assertEquals(0, activity.progressBar.getProgress());
        web.getWebChromeClient().onProgressChanged(view, 70);
        assertEquals(70, activity.progressBar.getProgress());
    }

    @Test
    public void mediaLinksLeaveTheAppAndOthersStay() {
        for (String url : new String[] {"whatsapp://a", "vnd.youtube:a", "https://www.youtube.com/a", "http://www.youtube.com/a",
                "rtsp://a", "mms://a", "rtmp://a", "a.m3u8", "a.ts", "a.mp3", "a.mp4"}) {
            assertTrue(client.shouldOverrideUrlLoading(view, url));
            assertEquals(url, started());
        }
        // This URL ends in /mp4 rather than .mp4, so it is expected to stay in the app: the
        // override returns true and the view loads it itself.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://a/mp4"));
        assertEquals("http://a/mp4", web.getLastLoadedUrl());
        // With activity checks on, an intent that no activity resolves makes startActivity throw.
        // The rtmp link must still return true without crashing and without any intent being
        // recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "rtmp://a"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void errorShowsTheOfflinePage() throws Exception {
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "", "");
        assertEquals("file:///android_asset/index.html", web.getLastLoadedUrl());
        // Throws IOException unless index.html is really among the packaged assets.
        activity.getAssets().open("index.html").close();
    }

    @Test
    public void backGoesBackInThePageHistory() {
        // With history available, the back key calls goBack instead of asking to exit.
        web.setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void exitAsksFirst() {
        // Negative comes first, so the next pass proves the activity is still running; positive
        // comes second and must finish it.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Exit", shadowOf(dialog).getTitle());
            assertEquals("Do you want to exit?", shadowOf(dialog).getMessage());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(button).performClick();
            // Runs any messages queued by the button click before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheMarketElseTheWebStore() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.rate)));
        assertEquals("market://details?id=nortania.tvonline", started());
        String store = "https://play.google.com/store/apps/details?id=nortania.tvonline";
        // Only the web store URL gets a resolver, so the market intent now fails and the activity
        // must fall back to the store link.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(store)), new ResolveInfo());
        activity.onOptionsItemSelected(menu.findItem(R.id.rate));
        assertEquals(store, started());
    }

    @Test
    public void bannerShowsOnceItsAdHasLoaded() {
        // create() alone leaves the stub banner's posted load undelivered until the looper is
        // idled.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(View.GONE, activity.adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoadedOnly() {
        // The looper idling during setup() let the stub interstitial load, so its dialog is
        // expected to be up already.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The stub clears its loaded flag once it shows, so this call must not open another
        // dialog.
        activity.showInterstitial();
        assertSame(ad, ShadowDialog.getLatestDialog());
    }
}
