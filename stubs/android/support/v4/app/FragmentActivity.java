// Stand-in for the support library under its shrunk names.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager j() {
        return new FragmentManager(getFragmentManager());
    }
}
