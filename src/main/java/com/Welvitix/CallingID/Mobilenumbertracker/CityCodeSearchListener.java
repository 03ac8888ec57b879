/*
 * Runs a city-code search on click. It hides the previous result, looks up the trimmed city name
 * through a fresh OperatorLookup, and then either shows the code or puts an error on the input.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.Iterator;

class CityCodeSearchListener implements OnClickListener{

	final CityCodeFragment fragment;
	
	CityCodeSearchListener(CityCodeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.resultLayout.setVisibility(View.GONE);
		
		String cityName = fragment.cityInput.getText().toString().trim();
		fragment.db = new OperatorLookup(fragment.context);
		fragment.results = fragment.db.getCityCodes(cityName);
		if(fragment.results.size()>0){
			for(Iterator i = fragment.results.iterator();i.hasNext();){
				CodeEntry ce = (CodeEntry)i.next();
				fragment.cityNameView.setText(cityName);
				// Every matching row overwrites the same two views, so the last CodeEntry's code
				// is the one left showing. A leading "0" is added, so code 22 is shown as "022".
				fragment.stdCodeView.setText("0"+String.valueOf(ce.getCode()));
				fragment.resultLayout.setVisibility(View.VISIBLE);
			}
		}else{
			String error = "Invalid City name.";
			fragment.showError(true,error);
		}
		
	}

}
