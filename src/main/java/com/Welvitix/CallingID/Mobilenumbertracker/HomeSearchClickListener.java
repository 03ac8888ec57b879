/*
 * Home button for number search. When searchAd.d() returns true it calls g() on that object;
 * otherwise it opens Foto_Search_CallActivity directly.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HomeSearchClickListener implements OnClickListener{

	final Foto_HomeActivity activity;
	
	HomeSearchClickListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// clicked is set before either branch runs.
		activity.clicked = true;
		if(activity.searchAd.d())
			activity.searchAd.g();
		else{
			activity.startActivity(new Intent(activity.getApplicationContext(),Foto_Search_CallActivity.class));
		}	
	}

}
