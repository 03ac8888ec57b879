/*
 * Background task for the home screen. It loads the activity's contacts, picks up to three
 * distinct ones at random into randomContacts, and posts message 0 to homeHandler so HomeHandler
 * can show them. If any step throws, it posts 99 instead, which HomeHandler ignores. onPreExecute
 * and onPostExecute only call super.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.AsyncTask;
import android.os.Message;

import java.util.ArrayList;
import java.util.Random;

class RandomContactsTask extends AsyncTask<Void, Void, Void>{

	final Foto_HomeActivity activity;
	
	RandomContactsTask(Foto_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
    	try{
    		activity.loadContacts();
        	// With no contacts, randomContacts and randomIndexes are left untouched, and message 0
        	// is still sent.
        	if(activity.allContacts.size()>0){
        		Random rand = new Random();
            	activity.randomContacts = new ArrayList(3);
            	activity.randomIndexes = new ArrayList(3);
            	int count = 0,rand1 = 0;
            	// pick three distinct contacts at random, or all of them when there are fewer
            	while(count<3 && count<activity.allContacts.size()){
            		rand1 = rand.nextInt(activity.allContacts.size());
            		// Repeat draws are rejected by checking randomIndexes. With five contacts,
            		// draws of 2, 2, 4, 0 keep 2, 4 and 0. The size bound keeps the loop finite
            		// when there are fewer than three contacts.
            		if(!activity.randomIndexes.contains(rand1)){
            			activity.randomIndexes.add(rand1);
            			AppItem appitem = (AppItem)activity.allContacts.get(rand1);
            			activity.randomContacts.add(appitem);
            			count++;
            		}
            	}
        	}
        	
        	// The message is sent from the background thread. handleMessage runs on the thread of
        	// the looper the handler was created with.
        	Message msg = activity.homeHandler.obtainMessage(0);
        	activity.homeHandler.sendMessage(msg);
        	
    	}catch(Exception e){
    		activity.homeHandler.sendMessage(activity.homeHandler.obtainMessage(99));
    	}
        return null;
    }


    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }
}
