/*
 * Home screen. It initialises the shared ImageLoader, wires seven menu buttons to their click
 * listeners, and preloads seven interstitials, each with its own listener. It then creates
 * homeHandler and starts RandomContactsTask. loadContacts collects every contact's name and photo
 * URI into allContacts, and showRandomContacts binds a given list to the contact grid. Pressing
 * back opens ExitActivity and finishes this screen.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Foto_HomeActivity extends Activity {
	boolean clicked;
	// One interstitial per menu target; they share an ad unit id and differ only in the listener
	// that loadAds passes in.
	InterstitialAd searchAd, recentCallAd, allContactsAd, stdCodeAd, isdCodeAd, blockAd, settingAd;
	HomeHandler homeHandler;
	ArrayList allContacts = new ArrayList();
	ArrayList randomContacts = new ArrayList();
	ArrayList randomIndexes;
	IconViewHolder iconHolder;
	ImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_home);
		imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited())
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		findViewById(R.id.search_call).setOnClickListener(new HomeSearchClickListener(this));
		findViewById(R.id.recent_call).setOnClickListener(new HomeRecentCallClickListener(this));
		findViewById(R.id.all_contacts).setOnClickListener(new HomeAllContactsClickListener(this));
		findViewById(R.id.std_code).setOnClickListener(new HomeStdCodeClickListener(this));
		findViewById(R.id.isd_code).setOnClickListener(new HomeIsdCodeClickListener(this));
		findViewById(R.id.block).setOnClickListener(new HomeBlockClickListener(this));
		findViewById(R.id.setting).setOnClickListener(new HomeSettingClickListener(this));
		loadAds();
		// Created before the task starts, the same order ExitActivity keeps for its handler.
		homeHandler = new HomeHandler(this);
		new RandomContactsTask(this).execute();
	}

	private InterstitialAd loadAd(AdListener listener) {
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.google_full_id));
		ad.a(listener);
		// Every call builds and loads a new ad, so one loadAds call sends seven ad requests.
		ad.loadAd(new AdRequest.Builder().build());
		return ad;
	}

	void loadAds() {
		searchAd = loadAd(new HomeAdSearchCallListener(this));
		recentCallAd = loadAd(new HomeAdRecentCallListener(this));
		allContactsAd = loadAd(new HomeAdAllContactsListener(this));
		stdCodeAd = loadAd(new HomeAdStdCodeListener(this));
		isdCodeAd = loadAd(new HomeAdIsdCodeListener(this));
		blockAd = loadAd(new HomeAdBlockListener(this));
		settingAd = loadAd(new HomeAdSettingListener(this));
	}

	// Appends one AppItem per contact, with the photo URI as the image; a contact without a photo
	// gives a null URI. Nothing here clears allContacts, so a repeated call duplicates entries.
	void loadContacts() {
		Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		while (cursor.moveToNext())
			allContacts.add(new AppItem(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)),
					cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))));
		cursor.close();
	}

	void showRandomContacts(ArrayList list) {
		((GridView) findViewById(R.id.home_contacts)).setAdapter(new HomeIconAdapter(this, this, R.layout.home_contact_item, list));
	}

	@Override
	public void onBackPressed() {
		// Back never returns to an earlier screen from here; the exit screen replaces this one.
		startActivity(new Intent(this, ExitActivity.class));
		finish();
	}
}
