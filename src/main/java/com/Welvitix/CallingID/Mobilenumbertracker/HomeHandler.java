/*
 * Handles messages posted to the home activity. Message 0 shows randomContacts when the list is
 * non-empty. Any other code, such as the 99 that RandomContactsTask sends on failure, falls
 * through the switch and is ignored.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {

	final Foto_HomeActivity activity;
	
	HomeHandler(Foto_HomeActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message message) 
    {
    	switch (message.what) {
		case 0:
			if(activity.randomContacts.size()>0){
				activity.showRandomContacts(activity.randomContacts);
			}
			break;
			
		}
    }
}
