/*
 * Ad callback for the home screen. c() opens Foto_All_ContactsActivity and then calls the
 * activity's loadAds(). a() and onAdFailedToLoad do nothing.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeAdAllContactsListener extends AdListener{

	final Foto_HomeActivity activity;
	
	HomeAdAllContactsListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void c(){
		activity.startActivity(new Intent(activity.getApplicationContext(),Foto_All_ContactsActivity.class));
		activity.loadAds();
	}
	
	@Override
	public void a(){
		
	}
	@Override
	public void onAdFailedToLoad(int errorCode){
		
	}
}
