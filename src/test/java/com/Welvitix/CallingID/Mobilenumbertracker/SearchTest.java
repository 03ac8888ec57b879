/*
 * Drives the number-search screen under Robolectric. Each check picks a country spinner index,
 * types a number, clicks submit and runs the looper. Then shows() checks the result panel,
 * operator, icon, name-or-country line and the map marker text, or error() checks the input error
 * with the panel hidden. The fake contacts provider answers the name lookups.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/** The contacts provider: only 9812345678 is a contact, "Asha". */
	public static class Contacts extends AppStart.Provider {
		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			// Matching is an exact string test on the last path segment, so 9812 or +919812345678
			// finds no row; unknown numbers get an empty cursor, not null.
			MatrixCursor c = new MatrixCursor(new String[] { "display_name" });
			if ("9812345678".equals(uri.getLastPathSegment()))
				c.addRow(new Object[] { "Asha" });
			return c;
		}
	}

	Foto_Search_CallActivity s;

	@Before
	public void start() {
		Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		s = AppStart.open(AppStart.home(), R.id.search_call, Foto_Search_CallActivity.class);
	}

	void search(int country, String number) {
		s.countrySpinner.setSelection(country);
		s.numberInput.setText(number);
		s.findViewById(R.id.submit).performClick();
		// Runs the work queued by the click on the main looper, so the result views are updated
		// before anything is asserted.
		AppStart.idle();
	}

	String text(int id) {
		return ((TextView) s.findViewById(id)).getText().toString();
	}

	/**
	 * A null name or country means that line must be GONE; marker is the stub map's text, the
	 * title then (lat, lon).
	 */
	void shows(String operator, String state, int icon, String name, String country, String marker) {
		assertEquals(View.VISIBLE, s.findViewById(R.id.mainviewlay).getVisibility());
		assertEquals(View.VISIBLE, s.findViewById(R.id.maplay).getVisibility());
		assertEquals(operator, text(R.id.operator));
		assertEquals(state, text(R.id.state));
		// Robolectric records the resource a drawable was created from, so this compares resource
		// ids rather than images.
		assertEquals(icon, shadowOf(s.operatorImage.getDrawable()).getCreatedFromResId());
		assertEquals(name == null ? View.GONE : View.VISIBLE, s.findViewById(R.id.name).getVisibility());
		assertEquals(country == null ? View.GONE : View.VISIBLE, s.findViewById(R.id.country).getVisibility());
		if (name != null)
			assertEquals(name, text(R.id.name));
		if (country != null)
			assertEquals(country, text(R.id.country));
		assertEquals(marker, text(R.id.map));
	}

	void error(int country, String number, String error) {
		search(country, number);
		// String.valueOf turns a missing error into "null", so the comparison fails instead of
		// throwing.
		assertEquals(error, String.valueOf(s.numberInput.getError()));
		assertEquals(View.GONE, s.findViewById(R.id.mainviewlay).getVisibility());
	}

	@Test
	public void indiaSeriesShowOperatorStateContactOrCountryAndMarker() {
		// 9812 has no contact row, so the country line shows; the full number matches Asha, and
		// the name replaces the country line.
		search(0, "9812");
		shows("Idea", "Haryana", R.drawable.idea, null, "INDIA", "Haryana (29.06, 76.09)");
		search(0, "9812345678");
		shows("Idea", "Haryana", R.drawable.idea, "Asha", null, "Haryana (29.06, 76.09)");
		error(0, "", "Please enter any number.");
		error(0, "981", "Please enter atlest 4 numbers.");
		error(0, "1111", "Phone number not found.");
	}

	@Test
	public void usaAreaCodeAndPakistanPrefixes() {
		search(1, "2015550123");
		shows("USA", "New Jersey", R.drawable.invalid, null, "USA", "New Jersey (40.22, -74.76)");
		// USA asks for only 3 digits, one fewer than India.
		error(1, "20", "Please enter atlest 3 numbers.");
		search(3, "3001234567");
		// Prefix 300 gives Mobilink with neither a name nor a country line; prefix 400 matches no
		// series.
		shows("Mobilink", "Pakistan", R.drawable.moblink, null, null, "Pakistan (24.86, 67.01)");
		error(3, "4001234567", "Phone number not found.");
	}

	@Test
	public void shareOpensChooser() {
		shadowOf(s).clickMenuItem(R.id.menu_like);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(s).getNextStartedActivity().getAction());
	}
}
