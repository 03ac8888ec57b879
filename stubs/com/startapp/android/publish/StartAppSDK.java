// Stand-in for the StartApp SDK (ads): shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    /**
     * All arguments are ignored.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
