// Stand-in for Google Play services: the device has them.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    /** 0: available. */
    public static int a(Context context) {
        // No device check is made.
        return 0;
    }
}
