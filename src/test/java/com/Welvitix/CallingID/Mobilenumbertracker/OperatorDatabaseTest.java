/*
 * Tests the operator and code lookups the screens use. The first run must leave the code database
 * where OperatorLookup opens it, and importData adds cities that the STD screen then finds. Each
 * OperatorLookup query returns an empty list for unknown input. A shared ISD code lists every
 * country, and an area code returns its state with coordinates kept as strings.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OperatorDatabaseTest {

	/** The first run copies the asset database to where the app's lookups open it. */
	@Test
	public void firstRunCopiesTheOperatorDatabase() {
		Foto_HomeActivity home = AppStart.home();
		assertTrue(home.getDatabasePath(ScripDatabase.databaseName).exists());
		// A four-digit number prefix finds its operator entry; the test reads the first one.
		CodeEntry entry = (CodeEntry) new OperatorLookup(home).findOperators("9810").get(0);
		assertEquals("Airtel", entry.getName());
		assertEquals("Delhi", entry.getState());
		assertEquals(2, entry.getCode());
	}

	/** importData adds the spreadsheet's cities, which the STD code screen then finds. */
	@Test
	public void importedCityIsFoundOnTheStdCodeScreen() {
		Foto_HomeActivity home = AppStart.home();
		// Called on a fresh splash activity after home exists, so the imported rows join the
		// database already copied.
		Robolectric.buildActivity(Foto_SplashActivity.class).setup().get().importData();
		Foto_STDCodeActivity std = AppStart.open(home, R.id.std_code, Foto_STDCodeActivity.class);
		((TextView) std.findViewById(R.id.autoCompleteTvCity)).setText("Jodhpur");
		std.findViewById(R.id.submit).performClick();
		// The screen shows the imported code with its leading 0.
		assertEquals("0291", ((TextView) std.findViewById(R.id.stdcodeVal)).getText().toString());
	}

	@Test
	public void lookupRules() {
		OperatorLookup db = new OperatorLookup(AppStart.home());
		// Unknown inputs give empty lists, for the screens to show their errors.
		assertTrue(db.findOperators("0000").isEmpty());
		assertTrue(db.findByStdCode("0999").isEmpty());
		assertTrue(db.getCityCodes("Atlantis").isEmpty());
		assertTrue(db.getCountryCodes("Atlantis").isEmpty());
		assertTrue(db.searchByIsdCode("999").isEmpty());
		// An STD code as the screen shows it, with its leading 0; the city gives it back without.
		assertTrue(Arrays.asList(db.getStdCodes()).contains("0141"));
		assertEquals("Jaipur", ((OperatorInfo) db.findByStdCode("0141").get(0)).getCityName());
		// The city lookup returns the code as an int, so 0141 comes back as 141.
		assertEquals(141, ((CodeEntry) db.getCityCodes("Jaipur").get(0)).getCode());
		// One ISD code lists every country that shares it.
		Set<String> countries = new HashSet<String>();
		for (Object entry : db.searchByIsdCode("7"))
			countries.add(((CodeEntry) entry).getState());
		assertEquals(new HashSet<String>(Arrays.asList("Russia", "Kazakhstan")), countries);
		// An area code gives its state and the coordinates the map takes.
		List found = db.findOperators("212");
		CodeEntry ny = (CodeEntry) found.get(0);
		assertEquals("New York", ny.getState());
		// A US area code has a code value of 0, and carries latitude in getRegion and longitude in
		// getLabel.
		assertEquals(0, ny.getCode());
		assertEquals(40.71, Double.parseDouble(ny.getRegion()), 0.01);
		assertEquals(-74.01, Double.parseDouble(ny.getLabel()), 0.01);
	}
}
