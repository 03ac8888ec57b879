/*
 * Tests the all-contacts screen against a fake contacts provider. Each row shows the name, plus
 * the operator and state found from the number, and an operator icon kept in the activity's static
 * contactList. Tapping a row opens the contact screen, whose call button dials the number as
 * stored. open() stores the rows in a static field before registering the provider, because
 * Robolectric creates the provider instance and it reads them from there.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	/**
	 * Read by FakeContacts.query and set by open() before each screen opens.
	 */
	static String[][] people;

	/** The phone's contacts: Phone.CONTENT_URI rows of name and number. */
	public static class FakeContacts extends AppStart.Provider {
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] {"display_name", "data1"});
			for (String[] r : people) c.addRow(r);
			return c;
		}
	}

	static Foto_All_ContactsActivity open(String[]... rows) {
		people = rows;
		Robolectric.setupContentProvider(FakeContacts.class, "com.android.contacts");
		return AppStart.open(AppStart.home(), R.id.all_contacts, Foto_All_ContactsActivity.class);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void listsContactsWithOperatorsAndCallsTheTappedOne() {
		// The numbers cover the formats handled: a +91 prefix, a leading 0, ten bare digits, and a
		// prefix with no operator.
		Foto_All_ContactsActivity a = open(new String[] {"Asha", "+919841012345"},
				new String[] {"Ravi", "09810012345"}, new String[] {"Mira", "9812012345"},
				new String[] {"Zed", "5555012345"});
		ListView list = a.listView;
		assertEquals(4, list.getAdapter().getCount());
		String[][] want = {{"Asha", "Aircel", "Chennai"}, {"Ravi", "Airtel", "Delhi"},
				{"Mira", "Idea", "Haryana"}, {"Zed", "Number not found.", ""}};
		// The index into Foto_Recent_CallActivity.operatorIcons expected for each row, in list
		// order.
		int[] icons = {1, 2, 8, 0};
		for (int i = 0; i < 4; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(want[i][0], text(row, R.id.tv1));
			assertEquals(want[i][1], text(row, R.id.tv5));
			assertEquals(want[i][2], text(row, R.id.tv3));
			assertEquals(Foto_Recent_CallActivity.operatorIcons[icons[i]],
					((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("icon"));
		}

		// The first tap goes through the loaded interstitial, whose close opens the contact.
		list.performItemClick(null, 1, 1);
		Foto_Contact_CallActivity c = AppStart.next(a, Foto_Contact_CallActivity.class);
		View v = c.getWindow().getDecorView();
		assertEquals("Ravi", text(v, R.id.name));
		// The contact screen keeps the number exactly as listed, leading 0 included, and dials it
		// as a tel: uri.
		assertEquals("09810012345", text(v, R.id.number));
		assertEquals("Airtel", text(v, R.id.operator));
		assertEquals("Delhi", text(v, R.id.state));
		v.findViewById(R.id.call).performClick();
		Intent call = shadowOf(c).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:09810012345", call.getDataString());

		// The ad is spent: the next tap opens the contact at once.
		list.performItemClick(null, 3, 3);
		c = AppStart.next(a, Foto_Contact_CallActivity.class);
		// The unmatched number carries its not-found message onto the contact screen.
		assertEquals("Number not found.", text(c.getWindow().getDecorView(), R.id.operator));
	}

	@Test
	public void noContactsShowsTheMessage() {
		Foto_All_ContactsActivity a = open();
		// With no rows the list gets no adapter, and the message view is shown instead.
		assertEquals("NO CONTACTS EXISTS.", a.messageView.getText().toString());
		assertEquals(View.VISIBLE, a.messageView.getVisibility());
		assertNull(a.listView.getAdapter());
	}
}
