/*
 * Handles the ISD search button. It trims the input, queries OperatorLookup.searchByIsdCode,
 * builds one row per match and shows the rows in resultList. Empty input or no match instead sets
 * an error on the input. Each click first hides the result panel and clears rows, so an empty or
 * unmatched search leaves no earlier results showing.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

class IsdSearchClickListener
    implements android.view.View.OnClickListener
{
    final IsdCodeFragment fragment;

    IsdSearchClickListener(IsdCodeFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view)
    {
        try
        {
            fragment.clickCount++;
            fragment.resultLayout.setVisibility(View.GONE);
            fragment.rows.clear();
            String userinput = fragment.isdInput.getText().toString().trim();
            if(userinput.length() <= 0)
            {
                fragment.showError(true, "Enter any ISD code.");
            } else
            {
                fragment.database = new OperatorLookup(fragment.appContext);
                fragment.results = fragment.database.searchByIsdCode(userinput);
                // Each CodeEntry becomes a row that pairs its state with the typed code. For
                // example, input 44 matching two entries gives two rows that both show 44.
                if(fragment.results.size() > 0)
                {
                    for(Iterator iterator = fragment.results.iterator(); iterator.hasNext();)
                    {
                        CodeEntry entry = (CodeEntry)iterator.next();
                        HashMap row = new HashMap();
                        row.put("country", entry.getState());
                        row.put("isdcodeval", userinput);
                        fragment.rows.add(row);
                        // Set on every pass of the loop, though the first match alone is enough to
                        // show the panel.
                        fragment.resultLayout.setVisibility(View.VISIBLE);
                    }

                    fragment.resultList.setAdapter(new IsdCountryAdapter(fragment, fragment.appContext, fragment.rows));
                } else
                {
                    fragment.showError(true, "Invalid ISD code.");
                }
            }
        }
        catch(Exception e)
        {
            // Any failure, including a database error, ends in a short toast. rows may then be
            // partly filled.
            Toast.makeText(fragment.r(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
    }
}
