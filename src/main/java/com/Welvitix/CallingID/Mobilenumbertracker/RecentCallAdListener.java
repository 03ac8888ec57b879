/*
 * Ad callback for the recent-call list. c() opens Foto_CallActivity without calling loadAds
 * afterwards, unlike the home listeners. onAdFailedToLoad does nothing.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class RecentCallAdListener extends AdListener{

	final Foto_Recent_CallActivity activity;
	
	RecentCallAdListener(Foto_Recent_CallActivity activity){
		this.activity = activity;
	}
    
    @Override
    public void c() {
	    
    	activity.startActivity(new Intent(activity.getApplicationContext(),Foto_CallActivity.class));
        
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode){
    	
    }
}
