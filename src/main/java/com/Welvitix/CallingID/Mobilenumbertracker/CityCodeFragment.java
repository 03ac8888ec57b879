/*
 * Builds the city-code lookup screen. It inflates the layout, binds its views, fills the city
 * input's suggestions with names from OperatorLookup and gives the submit button a
 * CityCodeSearchListener. That listener reads and writes cityInput, db, results and the result
 * views directly through these package-level fields, so they must be set here before any click.
 * showError lets the listener mark an unmatched city on the input in red.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment{

	String[] cities;
	AutoCompleteTextView cityInput;
	OperatorLookup db;
	Button submitButton;
	TextView cityNameView,stdCodeView;
	RelativeLayout resultLayout;
	/**
	 * Rows from the most recent city lookup, filled in by CityCodeSearchListener.
	 */
	List results;
	AdView adView;
	private static final String CITY_KEY = "cityval";
	private static final String ISD_CODE_KEY = "isdcodeval";

	int cycleIndex = 3;
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		// Application context taken from r(). The listener reuses it to open a new OperatorLookup
		// on every click.
		context = r().getApplicationContext();

		View view = inflater.inflate(R.layout.foto_citycode_fragment,container,false);

		// Any exception while binding views is swallowed, so each field keeps whatever
		// findViewById returned before the failure.
		try{
			submitButton = (Button)view.findViewById(R.id.submit);
			resultLayout = (RelativeLayout)view.findViewById(R.id.rellayout1);
			cityNameView = (TextView)view.findViewById(R.id.citynameVal);
			stdCodeView = (TextView)view.findViewById(R.id.stdcodeVal);
			cityInput = (AutoCompleteTextView)view.findViewById(R.id.autoCompleteTvCity);
		}catch(Exception e){}
		
		// If the lookup throws, the input offers no cities and a toast reports it.
		try{
			db = new OperatorLookup(context);
			cities = db.getCityNames();
		}catch(Exception e){
			cities = new String[0];
			Toast.makeText(r(), "exception at db.", Toast.LENGTH_SHORT).show();
		}
		
		
		// Each suggestion row is drawn with the single_item layout.
		ArrayAdapter adapter = new ArrayAdapter(context,R.layout.single_item,cities);
		cityInput.setAdapter(adapter);

		submitButton.setOnClickListener(new CityCodeSearchListener(this));


		return view;
	}


	/**
	 * @parameter show: decide whether to show or not.
	 * @parameter msg: message to be shown as an error to the user.
	 */
	protected void showError(boolean show, String msg) {
		try{
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			// The red span covers the whole message, from 0 to msg.length(). When show is false
			// the span is still built but nothing is displayed. Any exception, such as one from a
			// null msg, is swallowed.
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			if(show)
				cityInput.setError(ssbuilder);
		}catch(Exception e){}
	}


}
