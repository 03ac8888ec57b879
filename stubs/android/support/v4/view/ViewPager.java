// Stand-in for the support library under its shrunk names.
// Shows every page's fragment, one under the other.
package android.support.v4.view;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ViewPager extends LinearLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        FragmentTransaction t = ((Activity) getContext()).getFragmentManager().beginTransaction();
        // All pages attach at once; the real ViewPager creates fragments only near the current
        // page.
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(generateViewId());
            addView(page);
            t.add(page.getId(), adapter.getItem(i));
        }
        t.commit();
    }
}
