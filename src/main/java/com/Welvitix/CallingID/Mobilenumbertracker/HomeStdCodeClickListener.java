/*
 * Home button for STD codes. When stdCodeAd.d() returns true it calls g() on that object;
 * otherwise it opens Foto_STDCodeActivity directly.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HomeStdCodeClickListener implements OnClickListener{

	final Foto_HomeActivity activity;
	
	HomeStdCodeClickListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// clicked is set before either branch runs.
		activity.clicked = true;
		if(activity.stdCodeAd.d())
			activity.stdCodeAd.g();
		else
			activity.startActivity(new Intent(activity.getApplicationContext(),Foto_STDCodeActivity.class));
		
	}

}
