/*
 * Ad listener attached to the banner in MainActivity; its a() callback makes the activity's banner
 * view visible.
 */
package nortania.tvonline;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener {
    final MainActivity activity;
    AdLoadedListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void a() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
