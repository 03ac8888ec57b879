/*
 * ISD code screen. onCreate initialises the StartApp SDK with the app id and shows an
 * IsdCodePagerAdapter in the pager of the foto_stdcodes layout. On back, the screen finishes and
 * then loads and shows a StartApp ad.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.Welvitix.CallingID.Mobilenumbertracker.adapters.IsdCodePagerAdapter;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Foto_ISDCodeActivity extends FragmentActivity {
	/**
	 * Built during field initialisation, before onCreate runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	public void onBackPressed() {
		// super runs first, so the activity is already finishing when the ad is loaded and shown.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.foto_stdcodes);
		StartAppSDK.init(this,getString(R.string.ApplicationID), true);
		try {
			ViewPager v = (ViewPager) findViewById(R.id.pager);
			v.setAdapter(new IsdCodePagerAdapter(j()));
		} catch (Exception e) {
		}
	}

}
