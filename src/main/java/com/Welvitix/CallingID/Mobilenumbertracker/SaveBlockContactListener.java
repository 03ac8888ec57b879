/*
 * Saves a blocked contact from the dialog. It checks the name and number fields, stores them
 * through callDatabase.insertCallBlock, confirms with a toast, dismisses the dialog and replaces
 * the activity with a new Foto_Contact_BlockActivity.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class SaveBlockContactListener implements OnClickListener{

	final Foto_Contact_BlockActivity activity;
	private final Dialog dialog;
	
	SaveBlockContactListener(Foto_Contact_BlockActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		try{
			String callerName = activity.nameInput.getText().toString().trim();
			String callerNumber = activity.numberInput.getText().toString().trim();
			// Checks run in order (name, then number, then length), and only the first failing
			// field gets an error. A number of 1 to 9 characters, such as "12345", is rejected; 10
			// or more is saved.
			if(callerName!=null && callerName.length()>0){
				if(callerNumber!=null && callerNumber.length()>0){

					if(callerNumber.length()>0 && callerNumber.length()<10 ){
						activity.numberInput.setError("Enter atleast 10 digits");
					}else{
						activity.callDatabase.insertCallBlock(callerName, callerNumber);
						Toast.makeText(activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
						dialog.dismiss();
						// A new Foto_Contact_BlockActivity starts before the current one finishes.
						// Any exception, including one from the insert, is swallowed with no
						// message.
						activity.startActivity(new Intent(activity,Foto_Contact_BlockActivity.class));
						activity.finish();
					}

				}else
					activity.numberInput.setError("Please enter number"); 
			}
			else
				activity.nameInput.setError("Please enter name");
		}catch(Exception e){}
	}

}
