/*
 * Shows the caller-info settings: two switches and a spinner of display positions. The switches
 * are restored from the "inChecked" and "outChecked" preferences, defaulting to on, and the
 * spinner from "pos". onCreate reads the values, fills the views, then attaches listener objects
 * that receive this activity; nothing is written back to preferences in this class. Any exception
 * during setup is swallowed and stops the remaining steps.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Foto_SettingActivity extends ActionBarActivity {
	SharedPreferences prefs;
	int spinnerPos;
	SharedPreferences.Editor prefsEditor;
	Switch incomingSwitch;
	Switch outgoingSwitch;
	Spinner positionSpinner;
	String selectedPosition;
	private boolean incomingChecked;
	private boolean outgoingChecked;
	int position;
	Context context;
	Boolean incomingState;
	Boolean outgoingState;
	OutgoingCallReceiver outgoingReceiver;
	IncomingCallReceiver incomingReceiver;
	Boolean enabledFlag;
	Boolean savedState;
	private Button backButton;
	private boolean pendingFlag;
	List entries;
	private Button helpButton;
	private TextView infoText;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Spinner labels; a stored "pos" of 0, 1 or 2 selects TOP, CENTER or BOTTOM.
	 */
	String[] positionNames = { "TOP", "CENTER", "BOTTOM" };
	private ToggleButton toggleButton;
	boolean init = false;
	OperatorLookup dbHelper;

	private void showBannerAd() {
		AdView bannerAd = (AdView) this.findViewById(R.id.google_ad_banner);

		AdRequest bannerAdRequest = new AdRequest.Builder().build();
		// Load Ad into the View.
		bannerAd.loadAd(bannerAdRequest);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_setting_main);
		// Ad setup sits outside the try, so its failures are not swallowed.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);		
		startAppAd.loadAd();

		try {
			// The banner loads first, so a missing ad view aborts the rest of setup and leaves the
			// switches and spinner unset.
			showBannerAd();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);
			incomingChecked = prefs.getBoolean("inChecked", true);
			outgoingChecked = prefs.getBoolean("outChecked", true);
			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			// "pos" is kept as a string. A non-numeric value throws here and leaves the switches
			// and spinner without listeners, and a number above 2 is passed to setSelection
			// unchecked.
			position = Integer.parseInt(prefs.getString("pos", "0"));
			incomingSwitch.setChecked(incomingChecked);
			outgoingSwitch.setChecked(outgoingChecked);
			AdapterFactory factory = new AdapterFactory();
			SpinnerAdapter adapter = factory.createSpinnerAdapter(positionNames,
					Foto_SettingActivity.this.getApplicationContext());
			positionSpinner.setAdapter(adapter);
			positionSpinner.setOnItemSelectedListener(
			        new SpinnerPrefListener(Foto_SettingActivity.this));
			// The listener is already attached when the restored position is applied.
			positionSpinner.setSelection(position);
			incomingSwitch.setOnClickListener(
					new InCheckListener(Foto_SettingActivity.this));
			outgoingSwitch.setOnClickListener(
			        new OutCheckListener(Foto_SettingActivity.this));
		} catch (Exception e) {

		}
	}
}
