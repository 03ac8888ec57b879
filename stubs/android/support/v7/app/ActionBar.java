// Stand-in for the support library under its shrunk names.
package android.support.v7.app;

import android.graphics.drawable.Drawable;

/**
 * Wraps the platform bar; the library's is abstract.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void b(boolean up) {
        bar.setDisplayHomeAsUpEnabled(up);
    }

    public void c(Drawable background) {
        bar.setBackgroundDrawable(background);
    }
}
