// Stand-in for the support library under its shrunk names.
package android.support.v4.app;

import android.app.Activity;

/**
 * Extends the platform Fragment, unlike the library's.
 */
public class Fragment extends android.app.Fragment {
    public final Activity r() {
        return getActivity();
    }

    public void K() {
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }
}
