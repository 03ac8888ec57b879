/*
 * Phone-state receiver that shows a toast for a ringing number while the inChecked preference is
 * true, which is its default. showInfo is also used by OutgoingCallReceiver and looks the number
 * up through Foto_Recent_CallActivity.findOperator.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows the operator and state of a ringing number while "inChecked" is on.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing preference counts as on, so toasts appear until the user turns them off.
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("inChecked", true)
				&& TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)))
			showInfo(context, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
	}

	/**
	 * A toast with the number's operator and state at the stored "pos": "0" top, "1" center,
	 * "2" bottom. Nothing when no operator is found.
	 */
	static void showInfo(Context context, String number) {
		try {
			CodeEntry entry = Foto_Recent_CallActivity.findOperator(context, number);
			if (entry != null) {
				// The order must match the pos values 0, 1 and 2 that PreferenceClass sets; for
				// example, pos "2" picks Gravity.BOTTOM.
				int[] gravities = { Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM };
				Toast toast = Toast.makeText(context, entry.getName() + "\n" + entry.getState(), Toast.LENGTH_LONG);
				// A pos that is not 0 to 2, or not a number, throws, and the catch then shows
				// nothing.
				toast.setGravity(gravities[Integer.parseInt(PreferenceManager
						.getDefaultSharedPreferences(context).getString("pos", "0"))], 0, 0);
				toast.show();
			}
		} catch (Exception e) {
		}
	}
}
