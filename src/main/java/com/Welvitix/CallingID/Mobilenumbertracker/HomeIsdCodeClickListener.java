/*
 * Home button for ISD codes. When isdCodeAd.d() returns true it calls g() on that object;
 * otherwise it opens Foto_ISDCodeActivity directly.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HomeIsdCodeClickListener implements OnClickListener{

	final Foto_HomeActivity activity;
	
	HomeIsdCodeClickListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// clicked is set before either branch runs.
		activity.clicked = true;
		if(activity.isdCodeAd.d())
			activity.isdCodeAd.g();
		else
			activity.startActivity(new Intent(activity.getApplicationContext(),Foto_ISDCodeActivity.class));
	}

}
