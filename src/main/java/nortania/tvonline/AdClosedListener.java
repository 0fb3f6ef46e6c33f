/*
 * Ad listener whose a() callback asks the given activity to show its interstitial ad.
 */
package nortania.tvonline;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final MainActivity activity;

    AdClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showInterstitial();
    }
}
