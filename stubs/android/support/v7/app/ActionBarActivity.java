// Stand-in for the support library under its shrunk names.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
    public ActionBar l() {
        return new ActionBar(getActionBar());
    }
}
