/*
 * Records the long-pressed row in Foto_All_ContactsActivity.selectedPosition and returns false, so
 * the long press is not marked as consumed and other handling can still run.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;
import android.widget.AdapterView;

class ContactLongClickListener implements
		android.widget.AdapterView.OnItemLongClickListener {
	final Foto_All_ContactsActivity activity;

	ContactLongClickListener(Foto_All_ContactsActivity activity) {
		this.activity = activity;
	}

	public boolean onItemLongClick(AdapterView adapterview, View view, int i,
			long l) {
		Foto_All_ContactsActivity.selectedPosition = i;
		return false;
	}
}
