/*
 * Saves the long-pressed row's position in the static Foto_Recent_CallActivity.selectedPosition.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

class RecentCallLongClickListener implements OnItemLongClickListener{

	final Foto_Recent_CallActivity activity;
	
	RecentCallLongClickListener(Foto_Recent_CallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {


		Foto_Recent_CallActivity.selectedPosition = position;
		
		// Returning false leaves the long press unconsumed, so other long-click handling, such as
		// a context menu, can still run.
		return false;
	}

}
