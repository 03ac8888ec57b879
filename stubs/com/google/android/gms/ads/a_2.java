// Stand-in for Google Mobile Ads (ad service): shows no ad.
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {
    public void a(int errorCode) {
    }
}
