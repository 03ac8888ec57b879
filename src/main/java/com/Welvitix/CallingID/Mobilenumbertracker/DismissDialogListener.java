/*
 * Closes, on click, the dialog passed in at construction; nothing else changes.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogListener implements OnClickListener {

	final Foto_Contact_BlockActivity activity;
	private final Dialog dialog;
	
	DismissDialogListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
