// Stand-in for the support library under its shrunk names.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    /**
     * The manager is ignored.
     */
    public FragmentPagerAdapter(FragmentManager fm) {
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
