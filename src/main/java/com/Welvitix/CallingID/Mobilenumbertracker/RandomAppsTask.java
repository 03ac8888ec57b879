/*
 * Background task for ExitActivity. It loads the app feed, copies appList into randomApps in
 * random order, and reports the outcome to the activity's handler as message 0 or 99. onPreExecute
 * and onPostExecute only call super.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings("rawtypes")
class RandomAppsTask extends AsyncTask<Void, Void, Void> {

	final ExitActivity activity;

	RandomAppsTask(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... url) {
		try {
			activity.loadApps();
			if (activity.appList.size() > 0) {
				Random random = new Random();
				// New lists replace the old ones, so randomApps holds only this run's order.
				activity.randomApps = new ArrayList(activity.appList.size());
				activity.usedIndices = new ArrayList(activity.appList.size());
				// draw random indices until every app has been taken once
				for (int count = 0; count < activity.appList.size();) {
					// An index already drawn just loops again, so the loop ends once every index
					// has appeared; for example, with 3 apps the draws could be 2, 2, 0, 1.
					int index = random.nextInt(activity.appList.size());
					if (!activity.usedIndices.contains(index)) {
						activity.usedIndices.add(Integer.valueOf(index));
						AppItem appitem = (AppItem) activity.appList.get(index);
						activity.randomApps.add(appitem);
						count++;
					}
				}

			}
			// Also sent when appList is empty, in which case randomApps keeps its earlier
			// contents.
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		} catch (Exception exception) {
			// Any failure posts what=99 instead of 0.
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
 }
