/*
 * Tests for the block screen: adding numbers by typing or by picking a contact, the add dialog's
 * input checks, unblocking, and the blocked-call log page. Each test reaches the block screen from
 * AppStart.home() through the home button. It then drives the add dialog, checks what the
 * restarted screen lists, or reads the database through CallDatabase. A row is compared as one
 * string made from its initial, name, number and last column.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockListTest {
	/** The phone's contacts: every picked uri is Dora's phone row. */
	public static class Contacts extends AppStart.Provider {
		/**
		 * Ignores the uri, projection and selection, so every query, including the one for the
		 * picked contact, returns this single row.
		 */
		@Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] {"display_name", "data1"});
			c.addRow(new Object[] {"Dora", "9876543210"});
			return c;
		}
	}

	private static Foto_Contact_BlockActivity open(Foto_HomeActivity home) {
		return AppStart.open(home, R.id.block, Foto_Contact_BlockActivity.class);
	}

	/**
	 * Returns null when no attached fragment has that type, so the caller's next call then throws
	 * a NullPointerException.
	 */
	private static <T> T page(Activity a, Class<T> type) {
		for (android.app.Fragment f : a.getFragmentManager().getFragments())
			if (type.isInstance(f)) return type.cast(f);
		return null;
	}

	/** Opens the block list page's add dialog. */
	private static Dialog addDialog(Activity a) {
		page(a, BlockNumbersFragment.class).getView().findViewById(R.id.add_block_contact).performClick();
		// The dialog is taken as the latest one shown, so this must follow the click directly.
		return ShadowDialog.getLatestDialog();
	}

	private static EditText input(Dialog d, int id) {
		return (EditText) d.findViewById(id);
	}

	private static void block(Dialog d, String name, String number) {
		input(d, R.id.contact_name).setText(name);
		input(d, R.id.phone_number).setText(number);
		d.findViewById(R.id.btn_block).performClick();
	}

	/** Initial, name and number of the only row of the restarted block list page. */
	private static String listed(Activity a) {
		// Saving finishes the block screen and starts it again; the test checks the finish, then
		// follows the new start to read its list.
		assertTrue(a.isFinishing());
		BlockNumbersFragment f = page(AppStart.next(a, Foto_Contact_BlockActivity.class), BlockNumbersFragment.class);
		assertEquals(1, f.listView.getAdapter().getCount());
		return row(f.listView.getAdapter().getView(0, null, f.listView));
	}

	private static String row(View row) {
		String s = "";
		// The four texts are joined by single spaces, and the trailing space is trimmed off.
		for (int id : new int[] {R.id.idicon, R.id.textview1, R.id.textview2, R.id.textview3})
			s += ((TextView) row.findViewById(id)).getText() + " ";
		return s.trim();
	}

	@Test
	public void typedNumberIsAddedAndListed() {
		Foto_Contact_BlockActivity a = open(AppStart.home());
		Dialog d = addDialog(a);
		// The name is typed with spaces around it. The listed row shows it trimmed, and the dialog
		// closes on success.
		block(d, " Alice ", "9812345678");
		assertFalse(d.isShowing());
		assertEquals("A Alice 9812345678 Unblock", listed(a));
	}

	@Test
	public void wrongInputsGiveErrorsAndStoreNothing() {
		Foto_Contact_BlockActivity a = open(AppStart.home());
		Dialog d = addDialog(a);
		// Each failing input sets an error on its own field and keeps the dialog open, in turn: a
		// blank name, an empty number, then nine digits, one short of ten.
		block(d, " ", "9812345678");
		assertEquals("Please enter name", input(d, R.id.contact_name).getError().toString());
		block(d, "Bob", "");
		assertEquals("Please enter number", input(d, R.id.phone_number).getError().toString());
		block(d, "Bob", "981234567");
		assertEquals("Enter atleast 10 digits", input(d, R.id.phone_number).getError().toString());
		assertTrue(d.isShowing());
		d.findViewById(R.id.btn_cancel).performClick();
		assertFalse(d.isShowing());
		// Nothing was saved, so the screen did not restart and the block table is empty.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(0, a.callDatabase.queryCallBlocks().getCount());
	}

	@Test
	public void pickedContactIsAdded() {
		// Registered before the screen opens so that the pick result can be resolved through it.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		Foto_Contact_BlockActivity a = open(AppStart.home());
		Dialog d = addDialog(a);
		d.findViewById(R.id.add_contact).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(Phone.CONTENT_URI, pick.getData());
		// The result uri names some phone row. The fake provider ignores it and answers with its
		// fixed name and number, which fill the number field.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "7")));
		assertEquals("9876543210", input(d, R.id.phone_number).getText().toString());
		d.findViewById(R.id.btn_block).performClick();
		assertEquals("D Dora 9876543210 Unblock", listed(a));
	}

	@Test
	public void unblockRemovesTheRow() {
		Foto_HomeActivity home = AppStart.home();
		CallDatabase db = new CallDatabase(home).open();
		// Both rows exist before the page opens, so the page loads them when it is created.
		db.insertCallBlock("Bob", "9812345678");
		db.insertCallBlock("Cid", "9812345679");
		BlockNumbersFragment f = page(open(home), BlockNumbersFragment.class);
		// Clicking the Unblock text of row 0 removes the first inserted number and leaves the
		// second as the only row. Removing that one too empties the list and shows the empty view.
		f.listView.getAdapter().getView(0, null, f.listView).findViewById(R.id.textview3).performClick();
		assertEquals(1, f.listView.getAdapter().getCount());
		assertEquals("C Cid 9812345679 Unblock", row(f.listView.getAdapter().getView(0, null, f.listView)));
		f.listView.getAdapter().getView(0, null, f.listView).findViewById(R.id.textview3).performClick();
		assertEquals(0, f.listView.getAdapter().getCount());
		assertEquals(View.VISIBLE, f.emptyView.getVisibility());
	}

	@Test
	public void ownDialogSavesToo() {
		Foto_Contact_BlockActivity a = open(AppStart.home());
		a.findViewById(R.id.add_block).performClick();
		// The activity's own add button opens the dialog with the contact-pick button hidden, yet
		// saving through it works the same way.
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.add_contact).getVisibility());
		block(ShadowDialog.getLatestDialog(), "Carl", "+919812345678");
		assertEquals("C Carl +919812345678 Unblock", listed(a));
	}

	@Test
	public void blockedCallsAreListed() {
		Foto_HomeActivity home = AppStart.home();
		CallLogFragment c = page(open(home), CallLogFragment.class);
		assertEquals(View.VISIBLE, c.emptyView.getVisibility());
		assertEquals(0, c.listView.getAdapter().getCount());
		// The log entry is added after the first open, so the page is opened again to read it. Its
		// row shows the initial, name, number and stored time.
		new CallDatabase(home).open().insertCallLog("eve", "9812345678", "10:30");
		c = page(open(home), CallLogFragment.class);
		assertEquals(View.GONE, c.emptyView.getVisibility());
		assertEquals("E eve 9812345678 10:30", row(c.listView.getAdapter().getView(0, null, c.listView)));
	}
}
