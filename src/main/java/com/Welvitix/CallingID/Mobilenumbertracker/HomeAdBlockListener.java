/*
 * Ad callback for the home screen. c() opens Foto_Contact_BlockActivity and then calls loadAds().
 * a() and onAdFailedToLoad do nothing.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeAdBlockListener extends AdListener{

	final Foto_HomeActivity activity;
	
	HomeAdBlockListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void c(){
		// The intent is built with the activity itself rather than the application context.
		activity.startActivity(new Intent(activity,Foto_Contact_BlockActivity.class));
		activity.loadAds();
	}
	@Override
	public void a(){
		
	}
	@Override
	public void onAdFailedToLoad(int errorCode){
		
	}
}
