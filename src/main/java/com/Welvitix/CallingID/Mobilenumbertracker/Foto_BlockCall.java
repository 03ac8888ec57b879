/*
 * Phone-state receiver that acts only on the RINGING state. It scans every blocked row and
 * compares numbers with PhoneNumberUtils.compare, so differently formatted forms of a number still
 * match. On the first match it ends the call and logs the blocked name, the incoming number and
 * the current date and time.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.text.DateFormat;
import java.util.Date;

/**
 * Ends a ringing call whose number is in callblocktable and logs it in calllogtable.
 */
public class Foto_BlockCall extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)))
			return;
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		try {
			CallDatabase database = new CallDatabase(context).open();
			Cursor cursor = database.queryCallBlocks();
			while (cursor.moveToNext()) {
				// Column 2 holds the blocked number and column 1 the name, the same layout
				// BlockedNumberAdapter reads.
				if (PhoneNumberUtils.compare(cursor.getString(2), number)) {
					((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
					database.insertCallLog(cursor.getString(1), number,
							DateFormat.getDateTimeInstance().format(new Date()));
					// Stops at the first match, so a number blocked twice is still ended and
					// logged only once.
					break;
				}
			}
			cursor.close();
			database.close();
		} catch (Exception e) {
		}
	}
}
