/*
 * Builds the country-code lookup screen. It inflates the layout, binds its views, fills the
 * country input's suggestions from OperatorLookup and gives the search button a
 * CountrySearchListener. That listener reads and writes countryInput, db, results, cycleIndex and
 * the result views through these package-level fields, so they must be set here first. showError
 * lets the listener mark an unmatched country in red.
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

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment{

	String[] countries;
	AutoCompleteTextView countryInput;
	OperatorLookup db;
	Button searchButton;
	TextView countryNameView,isdCodeView;
	RelativeLayout resultLayout;
	/**
	 * Rows from the latest country lookup, filled in by CountrySearchListener.
	 */
	List results;
	ArrayList items = new ArrayList();
	Context context;
	private static final String COUNTRY_KEY = "country";
	private static final String ISD_CODE_KEY = "isdcodeval";
	String[] isdCodes;

	/**
	 * Advanced by CountrySearchListener through 0 to 3. Starting at 3 makes the first click wrap
	 * it to 0.
	 */
	int cycleIndex = 3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		// Application context taken from r(). The listener reuses it to open a new OperatorLookup
		// on every click.
		context = r().getApplicationContext();

		View view = inflater.inflate(R.layout.foto_countrycode_fragment,container,false);
		// Any exception while binding views is swallowed, so each field keeps whatever
		// findViewById returned before the failure.
		try{
			searchButton = (Button)view.findViewById(R.id.search);
			resultLayout = (RelativeLayout)view.findViewById(R.id.rellayout1);
			countryNameView = (TextView)view.findViewById(R.id.countrynameVal);
			isdCodeView = (TextView)view.findViewById(R.id.isdcodeval);
			countryInput = (AutoCompleteTextView)view.findViewById(R.id.autoCompleteTvCountry);
		}catch(Exception e){}

		// A lookup failure is swallowed silently and the input offers no countries.
		try{
			db = new OperatorLookup(context);
			countries = db.getCountryNames();
		}catch(Exception e){
			countries = new String[0];
		}

		// Each suggestion row is drawn with the single_item layout.
		ArrayAdapter adapter = new ArrayAdapter(context,R.layout.single_item,countries);
		countryInput.setAdapter(adapter);

		searchButton.setOnClickListener(new CountrySearchListener(this));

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
			// The red span covers the whole message. With show false nothing is displayed, and any
			// exception, such as one from a null msg, is swallowed.
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			if(show)
				countryInput.setError(ssbuilder);
		}catch(Exception e){}
	}


}
