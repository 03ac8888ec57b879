/*
 * Shows pages of STD codes in a ViewPager backed by StdCodePagerAdapter, with a StartApp ad on
 * back press. Setup failures are caught and ignored, which leaves the pager without an adapter.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.Welvitix.CallingID.Mobilenumbertracker.adapters.StdCodePagerAdapter;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Foto_STDCodeActivity extends FragmentActivity {
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The ad is requested only at back press, just before the back press is passed to it.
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
			v.setAdapter(new StdCodePagerAdapter(j()));
		} catch (Exception e) {
		}	
		
	}

}
