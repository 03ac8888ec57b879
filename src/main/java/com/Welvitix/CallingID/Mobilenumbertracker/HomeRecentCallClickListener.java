/*
 * Home button for recent calls. When recentCallAd.d() returns true it calls g() on that object;
 * otherwise it opens Foto_Recent_CallActivity directly.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HomeRecentCallClickListener implements OnClickListener{

	final Foto_HomeActivity activity;
	
	HomeRecentCallClickListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// clicked is set before either branch runs.
		activity.clicked = true;
		if(activity.recentCallAd.d())
			activity.recentCallAd.g();
		else
			activity.startActivity(new Intent(activity.getApplicationContext(),Foto_Recent_CallActivity.class));
		
	}

}
