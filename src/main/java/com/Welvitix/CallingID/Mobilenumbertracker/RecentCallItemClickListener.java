/*
 * Handles a tap on a recent-call row. It saves the row position in static state, counts the tap,
 * then either calls g() on interstitialAd when d() returns true or opens Foto_CallActivity
 * directly.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class RecentCallItemClickListener implements OnItemClickListener{

	final Foto_Recent_CallActivity activity;
	
	RecentCallItemClickListener(Foto_Recent_CallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try{
			
			// selectedPosition and clickCount are static and are updated before either branch
			// runs. Any exception is swallowed.
			Foto_Recent_CallActivity.selectedPosition = position;
			Foto_Recent_CallActivity.clickCount++; 
			if(activity.interstitialAd.d())
				activity.interstitialAd.g();
			else
				activity.startActivity(new Intent(activity.getApplicationContext(),Foto_CallActivity.class));
			
		}catch(Exception e){}
	}

}
