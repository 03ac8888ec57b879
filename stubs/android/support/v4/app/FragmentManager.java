// Stand-in for the support library under its shrunk names.
package android.support.v4.app;

public class FragmentManager {
    /**
     * Backed by the platform manager here.
     */
    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment a(int id) {
        return (Fragment) manager.findFragmentById(id);
    }
}
