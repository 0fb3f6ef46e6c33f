// Stand-in for the ads SDK's start-up call: there is no ad service here, so nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void a(Context context, String appId) {
    }
}
