// Stand-in for Google Mobile Ads (ad service): shows no ad.
// loadAd() loads at once and tells the listener a(); g() "shows" it and tells the listener c().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        // Never reports a failure, so onAdFailedToLoad is never called here.
        if (listener != null) listener.a();
    }

    /** An ad is loaded. */
    public boolean d() {
        return loaded;
    }

    /** Shows the ad. */
    public void g() {
        loaded = false;
        if (listener != null) listener.c();
    }
}
