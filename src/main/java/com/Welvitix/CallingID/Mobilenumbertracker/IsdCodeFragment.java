/*
 * Shows a screen where the user types an ISD code, with country-name suggestions, and sees the
 * matching countries. onCreateView inflates the layout, finds the views, fills the autocomplete
 * from OperatorLookup.getCountryNames, and attaches IsdSearchClickListener to the search button.
 * That listener reads the input, refills rows and sets an IsdCountryAdapter on resultList.
 * showError shows a red message on the input field.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment
{
    AutoCompleteTextView isdInput;
    Button searchButton;
    Context appContext;
    RelativeLayout resultLayout;
    ListView resultList;
    List results;
    TextView statusText;
    /**
     * These are the row map keys. IsdSearchClickListener writes the same strings as literals, and
     * IsdCountryAdapter reads them.
     */
    private static final String ISD_CODE_KEY = "isdcodeval";
    private static final String COUNTRY_KEY = "country";
    String countries[];
    TextView titleText;	
	int position;
	/**
	 * One HashMap per result row. The search listener clears and refills this list, and the
	 * adapter reads it by position.
	 */
	ArrayList rows = new ArrayList();
	/**
	 * Starts at 3, and the search listener adds one on every click.
	 */
	int clickCount=3;
    String[] countryNames;
	/**
	 * Replaced by a new OperatorLookup on each search.
	 */
	OperatorLookup database;

    @Override
    public View onCreateView(LayoutInflater inflater, 
	 ViewGroup container, Bundle state)
    {

        appContext = r().getApplicationContext();
        View v = inflater.inflate(R.layout.foto_isdcode_fragment, container, false);

        try
        {
            // The views are looked up once here. The search listener reaches them later through
            // these fields.
            searchButton = (Button)v.findViewById(R.id.search);
            resultLayout = (RelativeLayout)v.findViewById(R.id.rellayout2);
            isdInput = (AutoCompleteTextView)v.findViewById(R.id.autoCompleteTvIsdCode);
            resultList = (ListView)v.findViewById(R.id.isd_list);
        }
        catch(Exception e)
        {

        }

        try
        {

            database = new OperatorLookup(appContext);

            // Feeds the autocomplete suggestions; when the query throws, there are none.
            countryNames=database.getCountryNames();
        }
        catch(Exception e)
        {
            // An empty array keeps the ArrayAdapter below from receiving null.
            countryNames = new String[0];
        }

        // Each suggestion uses the single_item layout, and the AutoCompleteTextView filters the
        // names against what the user has typed.
        ArrayAdapter<String> countryAdapter =new ArrayAdapter<String>(appContext,R.layout.single_item,countryNames);
        isdInput.setAdapter(countryAdapter);

        searchButton.setOnClickListener(new IsdSearchClickListener(this));

        return v;
    }



    protected void showError(boolean showedit, String error)
    {
        try
        {
            // The span runs from 0 to the message length, so the whole text is red. With showedit
            // false, the message is built but not shown.
            ForegroundColorSpan fgcspan= new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder= new SpannableStringBuilder(error);
            ssbuilder.setSpan(fgcspan, 0,error.length(), 0);
            if(showedit)
                isdInput.setError(ssbuilder);
        }
        catch(Exception e)
        {

        }
    }




}
