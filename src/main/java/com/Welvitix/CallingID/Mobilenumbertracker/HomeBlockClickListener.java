/*
 * Home button for blocked contacts. When blockAd.d() returns true it calls g() on that object;
 * otherwise it opens Foto_Contact_BlockActivity directly.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HomeBlockClickListener implements OnClickListener{

	final Foto_HomeActivity activity;
	
	HomeBlockClickListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// clicked is set before either branch runs. Any exception is swallowed, so a failed click
		// does nothing visible.
		try{
			activity.clicked = true;
			if(activity.blockAd.d())
				activity.blockAd.g();
			else
				activity.startActivity(new Intent(activity,Foto_Contact_BlockActivity.class));

		}catch(Exception e){}
	}

}
