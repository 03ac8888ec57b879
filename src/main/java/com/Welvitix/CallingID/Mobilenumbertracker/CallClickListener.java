/*
 * Places a phone call, on click, to the number shown in the activity's numberView.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class CallClickListener implements OnClickListener{

	final Foto_CallActivity activity;
	
	CallClickListener(Foto_CallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			// Whitespace around the number is trimmed before the "tel:" scheme is added. Any
			// exception from building or starting the intent is caught, shown as a short toast and
			// logged.
			callIntent.setData(Uri.parse("tel:"+activity.numberView.getText().toString().trim()));
			activity.startActivity(callIntent);
		}catch(Exception e){
			Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
			Log.e("call exception", e.getMessage());
		}
	}

}
