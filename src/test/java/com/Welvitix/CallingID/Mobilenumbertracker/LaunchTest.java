/*
 * Launches the app to its home screen, prints every visible text under the content view, and
 * asserts that each entry button is shown.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as a user does and prints what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchReachesHome() {
		Foto_HomeActivity home = AppStart.home();
		print(home.findViewById(android.R.id.content));
		int[] buttons = { R.id.search_call, R.id.recent_call, R.id.all_contacts, R.id.std_code,
				R.id.isd_code, R.id.block, R.id.setting };
		for (int id : buttons) {
			// isShown holds only when the button and all its ancestors are visible.
			assertTrue(home.findViewById(id).isShown());
		}
	}

	/**
	 * Walks the view tree depth first, skipping any view that is not shown along with all its
	 * children.
	 */
	private static void print(View v) {
		if (!v.isShown()) {
			return;
		}
		if (v instanceof TextView) {
			System.out.println(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				print(g.getChildAt(i));
			}
		}
	}
}
