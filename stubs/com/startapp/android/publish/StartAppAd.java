// Stand-in for the StartApp SDK (ads): shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    /**
     * Shows no exit ad here.
     */
    public void onBackPressed() {
    }
}
