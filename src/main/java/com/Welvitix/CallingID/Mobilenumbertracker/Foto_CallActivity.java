/*
 * Detail screen for one call-log entry. It takes the map at selectedPosition from the static
 * Foto_Recent_CallActivity.callLogs and copies its phno, no, operator, state, date, duration and
 * icon values into the layout.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows the call at Foto_Recent_CallActivity.selectedPosition, with a Call button.
 */
public class Foto_CallActivity extends ActionBarActivity {
	TextView numberView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call);
		numberView = (TextView) findViewById(R.id.number);
		((Button) findViewById(R.id.call))
				.setOnClickListener(new CallClickListener(this));
		// A missing key, a bad position or a non-Integer icon throws here and is swallowed; views
		// not yet filled keep their layout text.
		try {
			HashMap call = (HashMap) Foto_Recent_CallActivity.callLogs
					.get(Foto_Recent_CallActivity.selectedPosition);
			((TextView) findViewById(R.id.tv1)).setText(call.get("phno").toString());
			numberView.setText(call.get("no").toString());
			((TextView) findViewById(R.id.tv4)).setText(call.get("operator").toString());
			((TextView) findViewById(R.id.tv5)).setText(call.get("state").toString());
			((TextView) findViewById(R.id.tv3)).setText(call.get("date").toString());
			((TextView) findViewById(R.id.tv2)).setText(call.get("duration").toString());
			((ImageView) findViewById(R.id.icon)).setImageResource((Integer) call.get("icon"));
		} catch (Exception e) {

		}
	}
}
