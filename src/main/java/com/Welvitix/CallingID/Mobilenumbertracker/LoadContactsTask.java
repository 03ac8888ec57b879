/*
 * Loads contacts off the main thread. onPreExecute shows a wait dialog that cannot be cancelled.
 * doInBackground clears the static contactList and calls activity.fetchContacts. onPostExecute
 * hides the dialog and either binds a ContactsAdapter or shows a message. Results travel through
 * the shared static list, not through the returned string.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class LoadContactsTask extends AsyncTask<String, Void, String> {
	final Foto_All_ContactsActivity activity;

	LoadContactsTask(Foto_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... as) {
		try {
			// Cleared first so that a rerun does not add to the previous contacts.
			Foto_All_ContactsActivity.contactList.clear();
		} catch (Exception exception) {
		}
		try {
			activity.fetchContacts();
		} catch (Exception exception1) {
		}
		// This value is passed to onPostExecute, which does not use it.
		return activity.resultText;
	}

	@Override
	protected void onPostExecute(String s) {
		try {
			if (activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();
			// When the list is empty, no adapter is set and the message view shows the no-contacts
			// text.
			if (Foto_All_ContactsActivity.contactList.size() > 0) {
				try {
					activity.listView.setAdapter(new ContactsAdapter(activity,
							activity.context,
							Foto_All_ContactsActivity.contactList));
				} catch (Exception exception) {
					try {
						activity.messageView
								.setText("Exception occured while retriving your contacts.");
						activity.messageView.setVisibility(View.VISIBLE);
					} catch (Exception exception2) {
					}
				}
			} else {
				activity.messageView.setText("NO CONTACTS EXISTS.");
				activity.messageView.setVisibility(View.VISIBLE);
			}
		} catch (Exception exception1) {
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPreExecute() {
		try {
			activity.progressDialog = new ProgressDialog(activity);
			// Not cancelable, so the user waits until onPostExecute dismisses it.
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (Exception exception) {
		}
	}
}
