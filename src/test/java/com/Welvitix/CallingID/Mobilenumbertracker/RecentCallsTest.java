/*
 * Tests the recent-calls screen on a fake call log of five rows. Each row must show the caller's
 * name or else the number, the formatted duration, the date, an operator and state looked up from
 * the number, and icons for call type and operator. A long click picks the row that the context
 * menu acts on, and its three items call, send a message and block. A tap opens the call screen,
 * which dials the same number.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {
	/**
	 * One fixed timestamp for every row. The expected text is built with the same default
	 * DateFormat, so it holds in any locale.
	 */
	static final long DATE = 1700000000000L;

	/** The call log: name, number, type (1 in, 2 out, 3 missed), duration in seconds. */
	public static class Calls extends AppStart.Provider {
		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] { "name", "number", "date", "type", "duration" });
			c.addRow(new Object[] { "Ravi", "+919812345678", DATE, 1, 65 });
			// No name is given, so the row shows the number instead.
			c.addRow(new Object[] { null, "09810123456", DATE, 2, 3725 });
			c.addRow(new Object[] { null, "9845012345", DATE, 3, 0 });
			c.addRow(new Object[] { null, "123", DATE, 1, 7 });
			c.addRow(new Object[] { null, "+12015550123", DATE, 2, 0 });
			return c;
		}
	}

	Foto_Recent_CallActivity r;
	ListView list;

	@Before
	public void start() {
		Robolectric.setupContentProvider(Calls.class, "call_log");
		r = AppStart.open(AppStart.home(), R.id.recent_call, Foto_Recent_CallActivity.class);
		list = (ListView) r.findViewById(R.id.calllog_listview);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static int icon(View v, int id) {
		return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listShowsEachCallWithOperatorStateIconsDateDuration() {
		// Durations read hours, minutes and seconds, unpadded except that a zero field is written
		// 00: 65 s gives 00:1:5, 3725 s (1 h 2 min 5 s) gives 1:2:5, 7 s gives 00:00:7 and 0 gives
		// 00:00:00. The US number gets a country and state but the same icon as the unknown
		// number.
		Object[][] rows = { { "Ravi", "00:1:5", "Idea", "Haryana", R.drawable.in, R.drawable.idea },
				{ "09810123456", "1:2:5", "Airtel", "Delhi", R.drawable.out, R.drawable.airtel },
				{ "9845012345", "00:00:00", "Airtel", "Karnataka", R.drawable.miscall, R.drawable.airtel },
				{ "123", "00:00:7", "Number not found.", "", R.drawable.in, R.drawable.invalid },
				{ "+12015550123", "00:00:00", "USA", "New Jersey", R.drawable.out, R.drawable.invalid } };
		String date = DateFormat.getDateTimeInstance().format(new Date(DATE));
		assertEquals(rows.length, list.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(rows[i][0], text(row, R.id.tv1));
			assertEquals(rows[i][1], text(row, R.id.tv2));
			assertEquals(date, text(row, R.id.tv3));
			assertEquals(rows[i][2], text(row, R.id.tv4));
			assertEquals(rows[i][3], text(row, R.id.tv5));
			assertEquals(rows[i][4], icon(row, R.id.calltype));
			assertEquals(rows[i][5], icon(row, R.id.icon));
		}
		// The like menu item starts a chooser intent.
		shadowOf(r).clickMenuItem(R.id.menu_like);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(r).getNextStartedActivity().getAction());
	}

	ContextMenuBuilder menu(int position) {
		// The long click records the position. The context menu is then built directly, as the
		// framework would on a long press.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		ContextMenuBuilder menu = new ContextMenuBuilder(r);
		r.onCreateContextMenu(menu, list, null);
		assertEquals(3, menu.size());
		return menu;
	}

	@Test
	public void contextMenuCallsMessagesAndBlocks() {
		ContextMenuBuilder menu = menu(1);
		r.onContextItemSelected(menu.getItem(0));
		Intent call = shadowOf(r).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:09810123456", call.getDataString());
		r.onContextItemSelected(menu.getItem(1));
		Intent sms = shadowOf(r).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("09810123456", sms.getStringExtra("address"));
		// Blocks the selected number, then blocks row 0 through a fresh menu. Rows are stored in
		// that order, and the unnamed caller is stored as Unknown.
		r.onContextItemSelected(menu.getItem(2));
		r.onContextItemSelected(menu(0).getItem(2));
		Cursor blocks = new CallDatabase(r).open().queryCallBlocks();
		assertEquals(2, blocks.getCount());
		blocks.moveToFirst();
		// Column 1 holds the name and column 2 the number.
		assertEquals("Unknown", blocks.getString(1));
		assertEquals("09810123456", blocks.getString(2));
		blocks.moveToNext();
		assertEquals("Ravi", blocks.getString(1));
		assertEquals("+919812345678", blocks.getString(2));
	}

	@Test
	public void tapOpensTheCallWhoseButtonDials() {
		// Tapping position 1 opens the call screen for that row, with the same operator, state and
		// duration the list showed.
		list.performItemClick(null, 1, 1);
		Foto_CallActivity c = AppStart.next(r, Foto_CallActivity.class);
		assertEquals("09810123456", c.numberView.getText().toString());
		View v = c.getWindow().getDecorView();
		assertEquals("Airtel", text(v, R.id.tv4));
		assertEquals("Delhi", text(v, R.id.tv5));
		assertEquals("1:2:5", text(v, R.id.tv2));
		c.findViewById(R.id.call).performClick();
		Intent dial = shadowOf(c).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:09810123456", dial.getDataString());
	}
}
