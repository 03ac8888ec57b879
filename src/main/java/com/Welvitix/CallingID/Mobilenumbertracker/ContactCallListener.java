/*
 * Dials, on click, the number shown in a Foto_Contact_CallActivity's numberView. It starts an
 * ACTION_CALL intent whose "tel:" URI is built from the trimmed text.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class ContactCallListener implements OnClickListener{

	final Foto_Contact_CallActivity activity;
	
	ContactCallListener(Foto_Contact_CallActivity activity){
		this.activity  = activity;
	}
	
	@Override
	public void onClick(View v) {
		try{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:"+activity.numberView.getText().toString().trim()));
			activity.startActivity(callIntent);
		}catch(Exception e){
			Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();

		}
	}

}
