/*
 * Opens settings from the home screen, choosing the route by Foto_SplashActivity.androidVersion.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HomeSettingClickListener implements OnClickListener{

	final Foto_HomeActivity activity;
	
	HomeSettingClickListener(Foto_HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		try{
			// Below 3.2 (for example 2.3), g() is called on settingAd when its d() returns true,
			// and otherwise Foto_SettingActivity opens. At 3.2 and above, PreferenceClass opens
			// directly. Exceptions are swallowed.
			if(Foto_SplashActivity.androidVersion<3.2){
				activity.clicked = true;
				if(activity.settingAd.d())
					activity.settingAd.g();
				else
					activity.startActivity(new Intent(activity,Foto_SettingActivity.class));
			}else{
				activity.clicked = true;
				activity.startActivity(new Intent(activity.getApplicationContext(),PreferenceClass.class));
			}

		}catch(Exception e){}
	}

}
