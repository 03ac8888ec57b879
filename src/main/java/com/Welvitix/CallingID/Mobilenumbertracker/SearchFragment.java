/*
 * Shows a screen with an autocomplete input whose suggestions come from
 * OperatorLookup.getStdCodes, and hands button clicks to StdCodeSearchListener along with this
 * fragment. onCreateView binds the views, loads the suggestions and wires the button, so these
 * fields are set only once the view exists. showError marks the input with red error text.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.List;

public class SearchFragment extends Fragment {
    public Context context;
    String[] stdCodes;
    List results;
    OperatorLookup helper;
    Button searchButton;
    RelativeLayout resultLayout;
    SharedPreferences prefs;
    TextView cityNameView;
    TextView stdCodeView;
    int clickCount;
    AutoCompleteTextView stdCodeInput;

    public SearchFragment() {
        clickCount = 3;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the application-wide context, which outlives this fragment's view, for the lookup
        // and the adapter.
        context = r().getApplicationContext();
        View rootView = inflater.inflate(R.layout.foto_stdcode_fragment, container, false);
        // A failing cast is swallowed and leaves that field null; a null stdCodeInput or
        // searchButton then throws at setAdapter or setOnClickListener below.
        try {
            searchButton = (Button) rootView.findViewById(R.id.search1);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout2);
            cityNameView = (TextView) rootView.findViewById(R.id.cityname1Val);
            stdCodeView = (TextView) rootView.findViewById(R.id.stdcode1Val);
            stdCodeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvStdCode);
        } catch (Exception e) {
        }

        // If OperatorLookup or getStdCodes throws, the input gets no suggestions.
        try {
            helper = new OperatorLookup(context);
            stdCodes = helper.getStdCodes();
        } catch (Exception e) {
            stdCodes = new String[0];
        }
        // single_item's root must be a TextView, since ArrayAdapter requires that when given no
        // text view id.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.single_item, stdCodes);

        stdCodeInput.setAdapter(adapter);

        // Passing this fragment gives the listener, which is in the same package, access to the
        // bound views and to showError.
        searchButton.setOnClickListener(new StdCodeSearchListener(this));
        return rootView;
    }

    /**
     * Spans red over all of s and sets it as the input's error only when showError is true; false
     * leaves any earlier error in place. A null s throws inside the try and is ignored.
     */
    protected void showError(boolean showError, String s) {
        try {
            ForegroundColorSpan fgcspan2 = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder2 = new SpannableStringBuilder(s);
            ssbuilder2.setSpan(fgcspan2, 0, s.length(), 0);
            if (showError) {
                stdCodeInput.setError(ssbuilder2);
            }
        } catch (Exception e) {
        }
    }
}
