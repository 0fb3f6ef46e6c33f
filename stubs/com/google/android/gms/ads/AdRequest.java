// Stand-in for the ads SDK's ad request; with no ad server here, its test devices go nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String a = "emulator";

    public static class Builder {
        public Builder b(String testDevice) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
