/*
 * Tests the call-info settings and the call receivers under Robolectric. Settings changed on the
 * old-style screen are read back on a reopened one and on the preference screen. Phone-state and
 * outgoing-call broadcasts are judged by the toasts they add and by that toast's text and gravity.
 * A blocked number's ringing call is ended through a counting TelecomManager shadow and then
 * appears in the call log.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.TwoStatePreference;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsCallsTest {
	// A series of src/main/sql/findmobilenumberlocation.sql and what it names.
	static final String NUMBER = "+919812345678", OPERATOR = "Idea", STATE = "Haryana";

	/** The host's TelecomManager, counting endCall (Robolectric's own keeps no trace of it). */
	@Implements(TelecomManager.class)
	public static class EndCallShadow extends ShadowTelecomManager {
		/**
		 * Static, so the test can read it without a handle on the shadow instance; the test zeroes
		 * it before use.
		 */
		static int ended;

		@Implementation
		@Override
		public boolean endCall() {
			ended++;
			return true;
		}
	}

	private Foto_HomeActivity home;

	/** The settings screen of Android below 3.2. */
	private Foto_SettingActivity settings() {
		// Must be set before every open, because this static decides which settings screen the
		// Settings button starts.
		Foto_SplashActivity.androidVersion = 2.3;
		return AppStart.open(home, R.id.setting, Foto_SettingActivity.class);
	}

	private void choose(Foto_SettingActivity s, int position) {
		s.positionSpinner.setSelection(position);
		// Spinner selection callbacks run on the main looper, so idling lets the chosen position
		// take effect before the test goes on.
		AppStart.idle();
	}

	private int send(String action, String state, String number) {
		// The result is the number of toasts this one broadcast added, e.g. 1 for a ringing NUMBER
		// and 0 once the matching switch is off.
		int before = ShadowToast.shownToastCount();
		// Both number extras are set so one intent serves both receivers; the state stays null for
		// an outgoing call.
		Intent intent = new Intent(action).putExtra(TelephonyManager.EXTRA_STATE, state)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
				.putExtra(Intent.EXTRA_PHONE_NUMBER, number);
		home.sendBroadcast(intent);
		AppStart.idle();
		return ShadowToast.shownToastCount() - before;
	}

	private int ring(String number) {
		return send(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.EXTRA_STATE_RINGING, number);
	}

	private int dial(String number) {
		return send(Intent.ACTION_NEW_OUTGOING_CALL, null, number);
	}

	private void assertInfo(int gravity) {
		assertEquals(OPERATOR + "\n" + STATE, ShadowToast.getTextOfLatestToast());
		assertEquals(gravity, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void settingsAreStoredAndShownOnBothScreens() {
		home = AppStart.home();
		Foto_SettingActivity s = settings();
		// The defaults are both switches on and position 0. The toast tests map position 0 to
		// Gravity.TOP, 1 to CENTER and 2 to BOTTOM.
		assertTrue(s.incomingSwitch.isChecked());
		assertTrue(s.outgoingSwitch.isChecked());
		assertEquals(0, s.positionSpinner.getSelectedItemPosition());
		s.incomingSwitch.performClick();
		choose(s, 2);
		// A new activity, so these checks read the stored values rather than the old views.
		s = settings();
		assertFalse(s.incomingSwitch.isChecked());
		assertTrue(s.outgoingSwitch.isChecked());
		assertEquals(2, s.positionSpinner.getSelectedItemPosition());
		s.outgoingSwitch.performClick();
		s.incomingSwitch.performClick();

		// The start read SDK 35's release "15"; from 3.2 on Settings opens the preference screen.
		home = AppStart.home();
		// Position 2 shows as the entry BOTTOM, and the two clicks above leave incoming on and
		// outgoing off.
		PreferenceClass p = AppStart.open(home, R.id.setting, PreferenceClass.class);
		assertTrue(((TwoStatePreference) p.findPreference("inChecked")).isChecked());
		assertFalse(((TwoStatePreference) p.findPreference("outChecked")).isChecked());
		assertEquals("BOTTOM", ((ListPreference) p.findPreference("pos")).getEntry());
	}

	@Test
	public void incomingCallShowsOperatorAtChosenPosition() {
		home = AppStart.home();
		assertEquals(1, ring(NUMBER));
		assertInfo(Gravity.TOP);
		// Only the ringing state shows info; an idle event adds no toast.
		assertEquals(0, send(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.EXTRA_STATE_IDLE, NUMBER));
		assertEquals(0, ring("+910000012345"));

		Foto_SettingActivity s = settings();
		choose(s, 2);
		assertEquals(1, ring(NUMBER));
		assertInfo(Gravity.BOTTOM);
		s.incomingSwitch.performClick();
		assertEquals(0, ring(NUMBER));
	}

	@Test
	public void outgoingCallShowsOperatorAtChosenPosition() {
		home = AppStart.home();
		Foto_SettingActivity s = settings();
		choose(s, 1);
		assertEquals(1, dial(NUMBER));
		assertInfo(Gravity.CENTER);
		s.outgoingSwitch.performClick();
		assertEquals(0, dial(NUMBER));
	}

	@Test
	@Config(shadows = EndCallShadow.class)
	public void blockedRingingCallIsEndedAndLogged() {
		EndCallShadow.ended = 0;
		home = AppStart.home();
		new CallDatabase(home).open().insertCallBlock("Bob", "9812345678");
		// Neither another number in the same series nor an idle event for the blocked number ends
		// a call.
		ring("9812000000");
		send(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.EXTRA_STATE_IDLE, "9812345678");
		assertEquals(0, EndCallShadow.ended);
		ring("9812345678");
		assertEquals(1, EndCallShadow.ended);
		// The +91 form still matches the stored number, which has no country code, and is ended
		// too.
		ring("+919812345678");
		assertEquals(2, EndCallShadow.ended);

		Foto_Contact_BlockActivity b = AppStart.open(home, R.id.block, Foto_Contact_BlockActivity.class);
		CallLogFragment log = null;
		// The log fragment is found by type; if none is attached, log stays null and the next line
		// fails.
		for (Fragment f : b.getFragmentManager().getFragments())
			if (f instanceof CallLogFragment)
				log = (CallLogFragment) f;
		ListView list = log.listView;
		// Two rows, as many as calls ended; row 1 shows the number as the broadcast carried it,
		// with +91.
		assertEquals(2, list.getAdapter().getCount());
		TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.textview2);
		assertEquals("+919812345678", row.getText().toString());
	}
}
