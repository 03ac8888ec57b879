/*
 * Changes the number field's hint whenever a country is picked in the spinner, telling the user
 * how many leading digits to type.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;
import android.widget.AdapterView;

class CountryHintListener
    implements android.widget.AdapterView.OnItemSelectedListener
{
    final Foto_Search_CallActivity activity;
    CountryHintListener(Foto_Search_CallActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onItemSelected(AdapterView adapterview, View view, int position, long id)
    {
        String s = adapterview.getItemAtPosition(position).toString();
        // Matching uses the item's toString text, exact and case sensitive. USA, CANADA and
        // PAKISTAN ask for 3 digits, and every other item asks for 4. The error is cleared first
        // so that a message from a previous search does not stay on the field.
        if("USA".equals(s) || "CANADA".equals(s) || "PAKISTAN".equals(s))
        {
            activity.numberInput.setError(null);
            activity.numberInput.setHint("First 3 or 10 digits.");
        } else
        {
            activity.numberInput.setError(null);
            activity.numberInput.setHint("First 4 or 10 digits.");
        }
    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
