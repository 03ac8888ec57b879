// Stand-in for Google Mobile Ads (ad service): shows no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad was loaded. */
    public void a() {
    }

    /** The ad was closed. */
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
