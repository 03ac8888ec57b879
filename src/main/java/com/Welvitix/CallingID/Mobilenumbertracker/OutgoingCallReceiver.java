/*
 * Receiver for outgoing-call broadcasts that passes EXTRA_PHONE_NUMBER to
 * IncomingCallReceiver.showInfo. The outChecked preference defaults to true, so the info shows
 * until the user turns it off.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Shows the operator and state of a dialled number while "outChecked" is on.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("outChecked", true))
			IncomingCallReceiver.showInfo(context, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
	}
}
