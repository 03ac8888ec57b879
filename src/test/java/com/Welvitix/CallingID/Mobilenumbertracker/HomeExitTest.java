/*
 * Tests the home screen and the exit screen. home(n) registers a contacts provider returning n
 * rows before starting the app, so the home grid draws from it. shown() collects the names an
 * AdapterView's items give, checks they are unique, and checks that the first row's view shows one
 * of them. The back test serves the exit feed from a local HTTP server on the port and path of the
 * feed_url resource, so the exit screen's app list loads without the network.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {
	/**
	 * The home entry buttons, in the order that the words, screens and ads arrays of the tests
	 * follow.
	 */
	static final int[] IDS = { R.id.search_call, R.id.recent_call, R.id.all_contacts, R.id.std_code,
			R.id.isd_code, R.id.block, R.id.setting };

	/** The phone's contacts: count rows named Name0, Name1, ... */
	public static class Contacts extends AppStart.Provider {
		/**
		 * Static because Robolectric creates the provider itself; home() sets it before
		 * registering.
		 */
		static int count;

		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] { "_id", "display_name", "photo_uri" });
			for (int i = 0; i < count; i++)
				c.addRow(new Object[] { i, "Name" + i, null });
			return c;
		}
	}

	static Foto_HomeActivity home(int contacts) {
		Contacts.count = contacts;
		Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		return AppStart.home();
	}

	/** Names shown by the list or grid with that id; checks the first row's name view too. */
	static Set<String> shown(android.app.Activity a, int listId, int nameId) {
		AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
		Adapter ad = list.getAdapter();
		Set<String> names = new HashSet<>();
		for (int i = 0; i < ad.getCount(); i++)
			names.add(((AppItem) ad.getItem(i)).getName());
		// Equal sizes prove that no name appears twice; getView(0) needs at least one item.
		assertEquals(ad.getCount(), names.size());
		TextView first = (TextView) ad.getView(0, null, list).findViewById(nameId);
		assertTrue(names.contains(first.getText().toString()));
		return names;
	}

	@Test
	public void homeShowsEntriesAndThreeContactsOrAllOfFewer() {
		String[] words = { "Search", "Recent calls", "All contacts", "STD codes", "ISD codes", "Block list", "Settings" };
		Foto_HomeActivity home = home(5);
		for (int i = 0; i < IDS.length; i++)
			assertEquals(words[i], ((Button) home.findViewById(IDS[i])).getText().toString());
		Set<String> names = shown(home, R.id.home_contacts, R.id.bottom_name);
		// Five contacts exist but only three are shown, all drawn from those five.
		assertEquals(3, names.size());
		assertTrue(new HashSet<>(Arrays.asList("Name0", "Name1", "Name2", "Name3", "Name4")).containsAll(names));
		// Two contacts: both shown (the pick loop used to wait for a third forever).
		home = home(2);
		assertEquals(new HashSet<>(Arrays.asList("Name0", "Name1")), shown(home, R.id.home_contacts, R.id.bottom_name));
	}

	@Test
	public void eachEntryOpensItsScreenThroughTheAd() {
		// No contacts, so the grid is empty and only the entry buttons matter.
		Foto_HomeActivity home = home(0);
		// Below Android 3.2 Settings goes through its ad.
		Foto_SplashActivity.androidVersion = 2.3;
		Class<?>[] screens = { Foto_Search_CallActivity.class, Foto_Recent_CallActivity.class,
				Foto_All_ContactsActivity.class, Foto_STDCodeActivity.class, Foto_ISDCodeActivity.class,
				Foto_Contact_BlockActivity.class, Foto_SettingActivity.class };
		for (int i = 0; i < IDS.length; i++) {
			InterstitialAd ad = new InterstitialAd[] { home.searchAd, home.recentCallAd, home.allContactsAd,
					home.stdCodeAd, home.isdCodeAd, home.blockAd, home.settingAd }[i];
			assertTrue(ad.d());
			home.findViewById(IDS[i]).performClick();
			AppStart.idle();
			assertFalse("ad shown", ad.d());
			// Each click must start its own screen, checked by component class name after idle()
			// lets the ad path run.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backOpensExitScreenWithFeedAppsAndHomeReturns() throws Exception {
		Foto_HomeActivity home = home(1);
		URL feed = new URL(home.getString(R.string.feed_url));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", feed.getPort()), 0);
		server.createContext(feed.getPath(), x -> {
			// Three lines of name and image url, which become the three apps the exit screen
			// lists.
			byte[] b = "One,http://localhost/1.png\nTwo,http://localhost/2.png\nThree,http://localhost/3.png\n".getBytes("UTF-8");
			x.sendResponseHeaders(200, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		server.start();
		try {
			home.onBackPressed();
			assertTrue(home.isFinishing());
			ExitActivity exit = AppStart.next(home, ExitActivity.class);
			assertEquals(new HashSet<>(Arrays.asList("One", "Two", "Three")),
					shown(exit, R.id.exit_apps, R.id.exit_page_appname));
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			// Pressing the dialog's positive button closes it while the exit screen stays.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			AppStart.idle();
			assertFalse(dialog.isShowing());
			// The exit screen's home button finishes it and starts home again, with home's entries
			// visible.
			home = AppStart.open(exit, R.id.exit_home, Foto_HomeActivity.class);
			assertTrue(exit.isFinishing());
			assertTrue(home.findViewById(R.id.search_call).isShown());
		} finally {
			// Stopped in finally so the port is released even when an assertion fails.
			server.stop(0);
		}
	}
}
