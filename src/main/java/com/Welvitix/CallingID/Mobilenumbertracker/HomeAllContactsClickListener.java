/*
 * Home button for all contacts. When allContactsAd.d() returns true it calls g() on that object;
 * otherwise it opens Foto_All_ContactsActivity directly, the same navigation
 * HomeAdAllContactsListener.c() performs.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HomeAllContactsClickListener implements OnClickListener{

	final Foto_HomeActivity activity;
	
	HomeAllContactsClickListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// clicked is set before either branch runs.
		activity.clicked = true;
		if(activity.allContactsAd.d())
			activity.allContactsAd.g();
		else
			activity.startActivity(new Intent(activity.getApplicationContext(),Foto_All_ContactsActivity.class));
		
	}

}
