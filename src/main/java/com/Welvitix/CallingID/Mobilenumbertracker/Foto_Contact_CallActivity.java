/*
 * Detail screen for one contact. It shows the no, name, operator, state and icon of the
 * contactList map at Foto_All_ContactsActivity.selectedPosition, and ContactCallListener handles
 * the call button.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class Foto_Contact_CallActivity extends ActionBarActivity {
	TextView numberView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_contact_call);
		// There is no try here, unlike Foto_CallActivity: an out-of-range selectedPosition or a
		// missing key throws during onCreate.
		HashMap map = (HashMap) Foto_All_ContactsActivity.contactList
				.get(Foto_All_ContactsActivity.selectedPosition);
		numberView = (TextView) findViewById(R.id.number);
		numberView.setText(map.get("no").toString());
		((TextView) findViewById(R.id.name)).setText(map.get("name").toString());
		((TextView) findViewById(R.id.operator)).setText(map.get("operator").toString());
		((TextView) findViewById(R.id.state)).setText(map.get("state").toString());
		((ImageView) findViewById(R.id.icon)).setImageResource((Integer) map.get("icon"));
		findViewById(R.id.call).setOnClickListener(new ContactCallListener(this));
	}
}
