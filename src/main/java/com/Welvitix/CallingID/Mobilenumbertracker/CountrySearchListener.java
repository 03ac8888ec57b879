/*
 * Runs a country-code search on click. It hides the previous result, steps the fragment's
 * cycleIndex, looks up the trimmed country name through a new OperatorLookup, and either shows the
 * name and ISD code or marks the input with an error.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.Iterator;

class CountrySearchListener implements OnClickListener{

	final CountryCodeFragment fragment;
	
	CountrySearchListener(CountryCodeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		try{
			fragment.resultLayout.setVisibility(View.GONE);
			// Steps cycleIndex through 0, 1, 2, 3 and then back to 0: the value 3 becomes 4, which
			// is reset to 0.
			fragment.cycleIndex++;
			if(fragment.cycleIndex==4)
				fragment.cycleIndex = 0;
			
			String ctryName = fragment.countryInput.getText().toString().trim();
			fragment.db = new OperatorLookup(fragment.context);
			fragment.results = fragment.db.getCountryCodes(ctryName);
			// Empty results put a red error on the input. Any exception anywhere in the handler is
			// swallowed, and the result area stays hidden.
			if(fragment.results.size()>0){
				for(Iterator i = fragment.results.iterator();i.hasNext();){
					CodeEntry ce = (CodeEntry)i.next();
					fragment.countryNameView.setText(ctryName);
					// Unlike the city search, no "0" is added. With several rows, the last row's
					// code is the one left showing.
					fragment.isdCodeView.setText(String.valueOf(ce.getCode()));
					fragment.resultLayout.setVisibility(View.VISIBLE);
				}
			}else
				fragment.showError(true,"Invalid Country name.");
		}catch(Exception e){}
	}

}
