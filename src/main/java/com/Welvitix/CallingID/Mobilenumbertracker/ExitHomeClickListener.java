/*
 * Returns from the exit screen to Foto_HomeActivity: it starts that activity and then finishes
 * ExitActivity, so ExitActivity leaves the back stack.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;

class ExitHomeClickListener implements android.view.View.OnClickListener {
	final ExitActivity activity;

	ExitHomeClickListener(ExitActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent i = new Intent(activity.getApplicationContext(), Foto_HomeActivity.class);
		activity.startActivity(i);
		activity.finish();
	}
}
