/*
 * Looks up a typed phone number. The screen hooks a country spinner and a submit button to
 * listener objects that receive this activity. It also offers helpers they can call: a
 * contact-name lookup into contactName, red error text on the input, a neutral alert, and a map
 * marker with a camera move. Views, preferences, the map and ads are set up once in onCreate.
 * Nearly every step swallows its exceptions, so a failure leaves fields null and later steps
 * silently do nothing.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Foto_Search_CallActivity extends ActionBarActivity {

	/**
	 * Hidden in onCreate along with mapLayout.
	 */
	RelativeLayout mainLayout;
	AlertDialog.Builder alertBuilder;
	/**
	 * Created with this activity when the field is initialised, loaded in onCreate and told of
	 * every back press.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Returned by the share menu item. It is false as initialised, so that handler returns false
	 * after starting the chooser.
	 */
	Boolean shareEnabled = false;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	public static String markerTitle;
	int lastStatus;
	String lastName, lastValue;
	EditText numberInput;
	Button submitButton;
	String enteredNumber;
	TextView operatorText, stateText, countryText, nameText;
	ImageView operatorImage;
	String stateName, displayName, prefix;
	public Context context;
	int operatorIndex;
	AssetManager assets;
	static String longitude;
	static String latitude;
	RelativeLayout mapLayout;
	Spinner countrySpinner;
	GoogleMap map;
	/**
	 * Table of 25 drawables, indices 0 to 24, with R.drawable.invalid at index 0.
	 */
	Integer[] operatorIcons = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile,
			R.drawable.reliancejio };
	/**
	 * Six entries, indices 0 to 5, again starting with R.drawable.invalid.
	 */
	Integer[] pakistanOperatorIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };
	int firstDigit;
	ProgressDialog progressDialog;
	SharedPreferences settingsPrefs;
	Context appContext;
	Intent intent;
	private android.support.v7.widget.dc toolbarHelper;
	List operatorEntries;
	/**
	 * Index 2 of countryNames is CANADA.
	 */
	int defaultCountry = 2;
	String contactName;
	/**
	 * The order of these labels fixes the spinner position each country gets in the adapter built
	 * in onCreate.
	 */
	String[] countryNames = { "INDIA", "USA", "CANADA", "PAKISTAN" };

	/**
	 * Parses both coordinates, places a marker carrying snippet at that point and moves the camera
	 * there. With no network only a toast is shown, and drawing still goes ahead. A non-numeric or
	 * null coordinate, or a null map, throws and is swallowed, so nothing is drawn and the caller
	 * is not told.
	 */
	void displayLocation(String latValue, String lonValue, String snippet) {
		try {
			if (!this.isNetworkAvailable()) {
				Toast.makeText(this,
						"Please connect Internet to view the Maps ",
						Toast.LENGTH_SHORT).show();
			}
			final double lat = Double.parseDouble(latValue);
			final double lon = Double.parseDouble(lonValue);
			this.map.n().a(true);
			this.map.n().b(true);
			this.map.n().h(true);
			this.map.n().f(true);

			this.map.f();
			this.map.addMarker(new MarkerOptions()
					.position(new LatLng(lat, lon))
					.a(snippet));
			this.map.b(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
					.target(new LatLng(lat, lon)).a(5.0F).build()));
		} catch (Exception e) {
		}
	}

	private void loadBannerAd() {
		AdView bannerAd = (AdView) this.findViewById(R.id.google_ad_banner);
		AdRequest bannerAdRequest = new AdRequest.Builder().build();
		// Load Ad into the View.
		bannerAd.loadAd(bannerAdRequest);
	}

	/**
	 * Returns true when any active network entry exists, without checking that it is connected. A
	 * null ConnectivityManager, or any other exception, gives false.
	 */
	private boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager
					.getActiveNetworkInfo();
			return activeNetworkInfo != null;
		} catch (Exception exception) {
			return false;
		}
	}

	/**
	 * Colours the whole message red by spanning 0 to err.length() and sets it as the input's
	 * error. A null message or a null numberInput throws and is ignored, so no error appears.
	 */
	protected void showInputError(String err) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(err);
			ssbuilder.setSpan(fgcspan, 0, err.length(), 0);
			numberInput.setError(ssbuilder);
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		// The framework's back handling runs before the StartApp ad is told of the press.
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_search);
		// SDK init and ad loading sit outside the try, so an exception here is not swallowed like
		// the rest of setup.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);	
		startAppAd.loadAd();
		try {
			appContext = getApplicationContext();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			// View lookups have their own try. If one fails, later fields stay null, and the outer
			// block can then throw on first use and skip the remaining setup.
			try {
				operatorText = (TextView) findViewById(R.id.operator);
				operatorImage = (ImageView) findViewById(R.id.operatorImage);
				stateText = (TextView) findViewById(R.id.state);
				nameText = (TextView) findViewById(R.id.name);
				countryText = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberInput = (EditText) findViewById(R.id.et1);
				submitButton = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);
				try {

					SupportMapFragment mapFrag = (SupportMapFragment) this.j()
							.a(R.id.map);
					this.map = mapFrag.c();
					// Type 1 is GoogleMap.MAP_TYPE_NORMAL. If the fragment lookup fails, map stays
					// null and displayLocation later does nothing.
					this.map.setMapType(1);
				} catch (Exception e) {

				}
				try{
				l().b(true);
				l().c(
						new ColorDrawable(getResources().getColor(
								R.color.backroundcolor)));
				}catch(Exception e){
				
				}
			} catch (Exception e) {

			}
			// A non-zero result from this check hides the map and warns the user.
			if (GooglePlayServicesUtil
					.a(appContext) != 0) { 
				mapLayout.setVisibility(View.GONE);
				Toast.makeText(
						getApplicationContext(),
						"Sorry, 3D Maps are not Supported your Device",
						Toast.LENGTH_SHORT).show();
			}
			// Both layouts start hidden here, whatever the check above returned.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
			loadBannerAd();
			// The spinner lists countryNames in order, so position 0 is INDIA and position 3 is
			// PAKISTAN.
			AdapterFactory factory = new AdapterFactory();
			SpinnerAdapter spinnerAdapter = factory
					.createSpinnerAdapter(countryNames,
							getApplicationContext());
			countrySpinner.setAdapter(spinnerAdapter);
			countrySpinner.setOnItemSelectedListener(new CountryHintListener(
					this));
			// The submit listener is attached last, so any earlier failure in this block leaves
			// the button without a handler.
			submitButton.setOnClickListener(new SearchClickListener(this));
		} catch (Exception e) {

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		switch (item.getItemId()) {
		case R.id.menu_like: {
			// The share text is the store page address built from this app's package name.
			String url = "http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName();

			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			i.putExtra(Intent.EXTRA_TEXT, url);
			startActivity(Intent.createChooser(i, "Application Share"));
			return shareEnabled;

		}

		}
		return super.onOptionsItemSelected(item);

	}

	/**
	 * Precondition: alertBuilder must already hold a builder with its content. It is null as
	 * initialised, and the resulting exception is swallowed, so no dialog shows.
	 */
	protected void showAlert() {
		try {
			alertBuilder.setNeutralButton("OK", new EmptyDialogClickListener(
					this));
			alertBuilder.show();
		} catch (Exception e) {

		}
	}

	/**
	 * Resolves the trimmed input number to a contact display name and leaves it in contactName;
	 * callers read that field after this returns.
	 */
	public void lookupContactName() {
		// Cleared first, so a missing contact, an empty cursor or a failed query all end with null
		// rather than an earlier result.
		contactName = null;
		try {
			enteredNumber = numberInput.getText().toString().trim();
			Uri uri = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(enteredNumber));
			// The number is already part of the lookup URI, so no selection is needed.
			Cursor cursor = this
					.getApplicationContext()
					.getContentResolver()
					.query(uri, new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);
			// Only the first matching row is used when several contacts share the number. A null
			// cursor throws here and is caught, leaving null.
			if (cursor.moveToFirst()) {
				int nameIndex = cursor
						.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
				contactName = cursor.getString(nameIndex);
			}
			cursor.close();
		} catch (Exception exception) {
			contactName = null;
		}
	}
}
