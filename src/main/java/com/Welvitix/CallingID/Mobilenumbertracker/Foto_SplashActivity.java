/*
 * Runs the launch screen. It records the platform version in a static field, starts loading an
 * interstitial ad and bumps a launch counter in the default preferences. It then starts
 * DatabaseSetupTask when the "isOlddata2" flag in "myPrefs" is unset, or otherwise schedules
 * SplashTimerTask after five seconds. importData fills the operator table from a bundled
 * spreadsheet, and openHome moves on to the home screen and closes this one.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Foto_SplashActivity extends Activity {
	boolean isOldData;
	ProgressDialog progressDialog;
	/**
	 * Major.minor parsed from the release string. It stays 0.0 if parsing has never succeeded.
	 */
	public static double androidVersion;
	SharedPreferences myPrefs;
	AssetManager assets;
	/**
	 * Set only on the first-run path, from this app's package info.
	 */
	public static String packageName;
	OperatorLookup dbHelper;

	// Interstitial ad
	InterstitialAd fullAd;
	boolean waitingForAd = false;
	static int pos;
	static Boolean unusedFlag;
	SharedPreferences defaultPrefs;

	// loading one ad on splash
	private void loadFullAd() {
		// Create a fullAd.
		fullAd = new InterstitialAd(Foto_SplashActivity.this);
		// Set the AD Unit ID.
		fullAd.setAdUnitId(getString(R.string.google_full_id));
		// Set before the listener is attached and the request is sent, so it is already true when
		// any listener callback runs; openHome clears it.
		waitingForAd = true;
		// Set an AdListener.
		fullAd.a(new SplashAdListener(Foto_SplashActivity.this));
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitialAd.
		fullAd.loadAd(adRequest);
	}

	/**
	 * Clears waitingForAd, opens the home screen and finishes this activity, so back does not
	 * return to the splash.
	 */
	protected void openHome() {
		waitingForAd = false;
		Intent nextActivity = new Intent(Foto_SplashActivity.this,
				Foto_HomeActivity.class);
		startActivity(nextActivity);
		finish();
	}

	// Function to load data first from excel file
	public void importData() {
		try {
			assets = getAssets();
		} catch (Exception e) {
			Log.e("Exception", e.getMessage());
		}
		try {
			// Sheet index 1 is the second sheet in jxl's zero-based numbering.
			InputStream inputStr = assets.open("mobile.xls");
			Workbook w = Workbook.getWorkbook(inputStr);
			Sheet sheet = w.getSheet(1);
			int row = sheet.getRows();
			int column = sheet.getColumns();
			System.out.println("Row Count=" + row);
			System.out.println("Column Count=" + column);

			// The outer loop runs once with p = 0, so column 0 supplies each key and column 1 its
			// number.
			for (int p = 0; p < 1; p++) {
				// Row 0 is skipped as a header; rows 1 to row - 1 are imported, each through a
				// newly created OperatorLookup.
				for (int q = 1; q < row; q++) {
					String key = sheet.getCell(p, q).getContents().trim();
					// A blank or non-numeric cell throws and ends the import silently; rows
					// already added stay in the database.
					int position = Integer
							.parseInt(sheet.getCell(p + 1, q).getContents()
									.trim());
					// Writing above data in database
					new OperatorLookup(this).addEntry(new CodeEntry(key, position));
					Log.d("Inserted: ", key + "  " + position);
				}
			}
		} catch (Exception e) {
		}
	}

	// check if network is connected
	public boolean isNetworkConnected() {
		// Returns true as soon as any network reports CONNECTED; a null manager or a null list
		// gives false.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			if (netInfo != null) {
				for (NetworkInfo ni : netInfo) {
					if (ni.getState() == NetworkInfo.State.CONNECTED)
						return true;
				}
			}
		}
		return false;
	}

	// onCreate of splash Activity
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		try {
			// "4.4.2" gives "4.4" and 4.4, "11.0" gives "11." and 11.0, and "15" gives 15.0.
			String release = Build.VERSION.RELEASE.replace("v", "").replace("V", "");
			androidVersion = Double.parseDouble(release.substring(0, Math.min(3, release.length())));
		} catch (Exception e) {

		}
		// set splash view
		setContentView(R.layout.foto_splash);

		// Load interestitial Ad
		loadFullAd();

		try {
			// Reads the int "pos" and writes pos + 1 under "posi": a stored 3 gives 4, while "pos"
			// itself is left as it was. commit writes synchronously.
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(Foto_SplashActivity.this);
			pos = defaultPrefs.getInt("pos", 0);
			SharedPreferences.Editor e = defaultPrefs.edit();
			e.putInt("posi", pos + 1);
			e.commit();
		} catch (Exception e) {

		}

		// Setup Database on First-run
		try {
			myPrefs = this.getBaseContext().getSharedPreferences("myPrefs",
					Context.MODE_PRIVATE);
			// An absent flag counts as a first run and takes the database setup path.
			isOldData = myPrefs.getBoolean("isOlddata2", false);
		 PackageInfo packageInfo = null;
		try {
		    packageInfo = getPackageManager().getPackageInfo(
		            getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
		    // On failure packageInfo stays null, so reading packageName below throws and the setup
		    // task is not started.
		    e1.printStackTrace();
		}
		 
			
			if (!isOldData) {
				
				
				try {
					packageName = packageInfo.packageName;
					dbHelper = new OperatorLookup(this);
					DatabaseSetupTask dbSetupTask = new DatabaseSetupTask(Foto_SplashActivity.this);
					// Started with an empty argument array.
					dbSetupTask.execute(new String[0]);

				} catch (Exception e) {
				}
			} else {
				Timer timer = new Timer();
				// Returning users wait 5000 ms, five seconds, before SplashTimerTask runs.
				timer.schedule(new SplashTimerTask(Foto_SplashActivity.this), 5000);
			}
		} catch (Exception e5) {
		}

	}
}
