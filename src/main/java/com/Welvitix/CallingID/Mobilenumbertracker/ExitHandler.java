/*
 * Handles messages for ExitActivity on the looper of the thread that created the handler. Message
 * 0 refreshes the app list from activity.randomApps when that list is non-empty, and any other
 * code is ignored.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler 
{
	final ExitActivity activity;
	ExitHandler(ExitActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message message) {
		switch (message.what) 
		{
			case 0:
				if (activity.randomApps.size() > 0) {
					activity.updateRandomAppsList(activity.randomApps);
				}
				 break;			
			 default:
				 break;
		 }
	 	}
}
