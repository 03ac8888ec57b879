/*
 * Tests the STD and ISD code screens, each a pager of two pages. Both pages of a screen repeat
 * view ids, so every lookup starts from the page fragment's own view, found by page(). search()
 * clears the input's old error, types the text and clicks, so each getError assertion sees only
 * the error from that click. Results are checked through the result layout's visibility and the
 * value views it holds.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {

	/** The pager's page of the given type, looked up in its own view since ids repeat. */
	private static View page(Activity a, Class<?> type) {
		for (android.app.Fragment f : a.getFragmentManager().getFragments())
			if (type.isInstance(f))
				return f.getView();
		// A missing page fails the test with the expected class name.
		throw new AssertionError(type.getName());
	}

	/** Types the text, presses the button and returns the input, for its error. */
	private static TextView search(View page, int input, int button, String text) {
		TextView in = (TextView) page.findViewById(input);
		in.setError(null);
		in.setText(text);
		((Button) page.findViewById(button)).performClick();
		return in;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static boolean offers(View page, int input, String value) {
		Adapter a = ((AutoCompleteTextView) page.findViewById(input)).getAdapter();
		// Items are compared with equals, so the value must match an offered string exactly.
		for (int i = 0; i < a.getCount(); i++)
			if (value.equals(a.getItem(i)))
				return true;
		return false;
	}

	@Test
	public void stdCodesCityToCodeAndCodeToCity() {
		Foto_STDCodeActivity std = AppStart.open(AppStart.home(), R.id.std_code, Foto_STDCodeActivity.class);
		View city = page(std, CityCodeFragment.class);
		View code = page(std, SearchFragment.class);
		assertTrue(offers(city, R.id.autoCompleteTvCity, "Jaipur"));
		assertTrue(offers(code, R.id.autoCompleteTvStdCode, "0141"));

		// The stored code loses its 0 as an int; the screen puts it back.
		search(city, R.id.autoCompleteTvCity, R.id.submit, " Jaipur ");
		// The city was typed with spaces around it and still matches.
		assertEquals(View.VISIBLE, city.findViewById(R.id.rellayout1).getVisibility());
		assertEquals("Jaipur", text(city, R.id.citynameVal));
		assertEquals("0141", text(city, R.id.stdcodeVal));
		// A failed search hides the previous result.
		TextView in = search(city, R.id.autoCompleteTvCity, R.id.submit, "Atlantis");
		assertEquals("Invalid City name.", in.getError().toString());
		assertEquals(View.GONE, city.findViewById(R.id.rellayout1).getVisibility());
		in = search(city, R.id.autoCompleteTvCity, R.id.submit, "");
		// An empty city gives the same error as an unknown one, while the code page has a separate
		// message for empty input.
		assertEquals("Invalid City name.", in.getError().toString());

		search(code, R.id.autoCompleteTvStdCode, R.id.search1, "022");
		assertEquals(View.VISIBLE, code.findViewById(R.id.rellayout2).getVisibility());
		assertEquals("Mumbai", text(code, R.id.cityname1Val));
		// The code shown is the text as typed, leading 0 included.
		assertEquals("022", text(code, R.id.stdcode1Val));
		// Codes are matched as typed: without its 0 the code is unknown.
		in = search(code, R.id.autoCompleteTvStdCode, R.id.search1, "22");
		assertEquals("Invalid STD code.", in.getError().toString());
		assertEquals(View.GONE, code.findViewById(R.id.rellayout2).getVisibility());
		in = search(code, R.id.autoCompleteTvStdCode, R.id.search1, "  ");
		// Input of only spaces trims to an empty code, which gets the empty-input message rather
		// than the invalid-code one.
		assertEquals("Enter any STD code.", in.getError().toString());
	}

	@Test
	public void codePagesOpenWithNoSuggestionsWhenTheLookupFails() {
		Foto_HomeActivity home = AppStart.home();
		// Deleting the code database makes the pages' lookups fail; both screens still open, just
		// with no suggestions.
		home.deleteDatabase(ScripDatabase.databaseName);
		View city = page(AppStart.open(home, R.id.std_code, Foto_STDCodeActivity.class), CityCodeFragment.class);
		assertEquals(0, ((AutoCompleteTextView) city.findViewById(R.id.autoCompleteTvCity)).getAdapter().getCount());
		View country = page(AppStart.open(home, R.id.isd_code, Foto_ISDCodeActivity.class), CountryCodeFragment.class);
		assertEquals(0, ((AutoCompleteTextView) country.findViewById(R.id.autoCompleteTvCountry)).getAdapter().getCount());
	}

	@Test
	public void isdCodesCountryToCodeAndCodeToCountries() {
		Foto_ISDCodeActivity isd = AppStart.open(AppStart.home(), R.id.isd_code, Foto_ISDCodeActivity.class);
		View country = page(isd, CountryCodeFragment.class);
		View code = page(isd, IsdCodeFragment.class);
		assertTrue(offers(country, R.id.autoCompleteTvCountry, "India"));

		search(country, R.id.autoCompleteTvCountry, R.id.search, "India");
		assertEquals(View.VISIBLE, country.findViewById(R.id.rellayout1).getVisibility());
		assertEquals("India", text(country, R.id.countrynameVal));
		// The ISD code is shown as bare digits, with no leading 0 or plus.
		assertEquals("91", text(country, R.id.isdcodeval));
		TextView in = search(country, R.id.autoCompleteTvCountry, R.id.search, "Atlantis");
		assertEquals("Invalid Country name.", in.getError().toString());
		assertEquals(View.GONE, country.findViewById(R.id.rellayout1).getVisibility());

		// Every country sharing the code gets its row.
		search(code, R.id.autoCompleteTvIsdCode, R.id.search, "7");
		assertEquals(View.VISIBLE, code.findViewById(R.id.rellayout2).getVisibility());
		ListView list = (ListView) code.findViewById(R.id.isd_list);
		assertEquals(2, list.getAdapter().getCount());
		// Of the two rows sharing code 7, the second country is expected at position 1; this order
		// comes from the lookup.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Kazakhstan", text(row, R.id.tv1));
		assertEquals("7", text(row, R.id.tv2));
		in = search(code, R.id.autoCompleteTvIsdCode, R.id.search, "999");
		assertEquals("Invalid ISD code.", in.getError().toString());
		assertEquals(View.GONE, code.findViewById(R.id.rellayout2).getVisibility());
		// A failed search also clears the previous rows from the list.
		assertEquals(0, list.getAdapter().getCount());
		in = search(code, R.id.autoCompleteTvIsdCode, R.id.search, "");
		assertEquals("Enter any ISD code.", in.getError().toString());
	}
}
