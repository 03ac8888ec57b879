/*
 * Ad callback for the home screen. c() opens Foto_STDCodeActivity and then calls the activity's
 * loadAds(). a() and onAdFailedToLoad do nothing.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeAdStdCodeListener extends AdListener{

	final Foto_HomeActivity activity;
	
	HomeAdStdCodeListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void c(){
		activity.startActivity(new Intent(activity.getApplicationContext(),Foto_STDCodeActivity.class));
		activity.loadAds();
	}
	@Override
	public void a(){
		
	}
	@Override
	public void onAdFailedToLoad(int errorCode){
		
	}
}
