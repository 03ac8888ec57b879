/*
 * Contacts screen. onCreate loads an interstitial ad, attaches the click and long-click listeners
 * and starts LoadContactsTask. fetchContacts adds one map per phone row, with keys name, no,
 * operator, state and icon, to the static contactList. Because contactList and selectedPosition
 * are static, Foto_Contact_CallActivity reads its entry from them, so selectedPosition must index
 * contactList when that screen opens.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public class Foto_All_ContactsActivity extends ActionBarActivity {
	/**
	 * Static, so it outlives the activity; nothing here clears it, and a second fetchContacts
	 * appends the same contacts again.
	 */
	static ArrayList contactList = new ArrayList();
	static int selectedPosition;
	static int clickCount;
	InterstitialAd interstitialAd;
	String resultText;
	ProgressDialog progressDialog;
	ListView listView;
	Context context;
	TextView messageView;

	/**
	 * Adds one map per contact number to contactList, the operator found as the call log finds it.
	 */
	final void fetchContacts() {
		// Queries phone rows rather than contacts, so a contact with two numbers yields two maps.
		Cursor cursor = getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		int nameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
		int numCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
		while (cursor.moveToNext()) {
			String number = cursor.getString(numCol);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", cursor.getString(nameCol));
			map.put("no", number);
			// context must already be set by onCreate, because findOperator receives it here.
			CodeEntry code = Foto_Recent_CallActivity.findOperator(context, number);
			if (code != null) {
				map.put("operator", code.getName());
				map.put("state", code.getState());
				// getCode() indexes operatorIcons; index 0 is the icon used when no operator
				// matches.
				map.put("icon", Foto_Recent_CallActivity.operatorIcons[code.getCode()]);
			} else {
				map.put("operator", "Number not found.");
				map.put("state", "");
				map.put("icon", Foto_Recent_CallActivity.operatorIcons[0]);
			}
			contactList.add(map);
		}
		cursor.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_all_contacts);
		// Assigned before LoadContactsTask starts, since fetchContacts passes it to findOperator.
		context = getApplicationContext();
		listView = (ListView) findViewById(R.id.contacts_listview);
		messageView = (TextView) findViewById(R.id.message);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new ContactAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		listView.setOnItemClickListener(new ContactItemClickListener(this));
		listView.setOnItemLongClickListener(new ContactLongClickListener(this));
		new LoadContactsTask(this).execute();
	}
}
