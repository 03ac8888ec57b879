/*
 * Dialog button listener for ExitActivity that only dismisses the AlertDialog given to its
 * constructor. The pressed button index is ignored.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener 
{
	final ExitActivity activity;
	DialogDismissListener(ExitActivity activity,AlertDialog alertdialog) 
	{
		this.activity=activity;
		dialog = alertdialog;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.dismiss();
	}

	private final AlertDialog dialog;
}
