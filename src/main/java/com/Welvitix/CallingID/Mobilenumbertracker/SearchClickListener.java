/*
 * Checks the number typed on the search screen, stores the lookup prefix on the activity, and
 * starts NumberLookupTask. Spinner ids of 1 and up need at least 3 characters and use a
 * 3-character prefix, while ids below 1 need 4 and use a 4-character prefix. Entries of exactly 3
 * or 4 characters are padded with X to 10 characters before the task runs.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;
import android.widget.Toast;

class SearchClickListener
    implements android.view.View.OnClickListener
{
    final Foto_Search_CallActivity activity;
    SearchClickListener(Foto_Search_CallActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onClick(View view)
    {
        try
        {
            // The result panels stay hidden until the lookup shows them.
            activity.mainLayout.setVisibility(View.GONE);
            activity.mapLayout.setVisibility(View.GONE);
            activity.numberInput.setError(null);
            // trim strips surrounding spaces, so input made only of spaces counts as empty.
            activity.enteredNumber = activity.numberInput.getText().toString().trim();
            if(activity.enteredNumber == null || activity.enteredNumber.length() <= 0)
            {
                activity.showInputError("Please enter any number.");
            } else
            {
                // Ids of 1 and up with 1 or 2 characters get the 3-digit message, and ids below 1
                // with 1 to 3 characters get the 4-digit one. Only longer input reaches the
                // lookup.
                if(activity.countrySpinner.getSelectedItemId() >= 1L && activity.enteredNumber.length() > 0 && activity.enteredNumber.length() < 3)
                {
                    activity.showInputError("Please enter atlest 3 numbers.");
                } else
                if(activity.countrySpinner.getSelectedItemId() < 1L && activity.enteredNumber.length() > 0 && activity.enteredNumber.length() < 4)
                {
                    activity.showInputError("Please enter atlest 4 numbers.");
                } else
                {
                    if(activity.countrySpinner.getSelectedItemId() >= 1L && activity.enteredNumber.length()>=3)
                    {
                        // The query prefix, e.g. "3012" with id 1 gives "301". firstDigit is the
                        // first digit; a non-digit first character throws and the outer catch ends
                        // the click with no message.
                        activity.prefix = activity.enteredNumber.substring(0, 3);
                        activity.firstDigit = Integer.parseInt(activity.enteredNumber.substring(0, 1));
                    } else
                    if(activity.countrySpinner.getSelectedItemId() < 1L && activity.enteredNumber.length()>=4)
                    {
                        // Below id 1 the prefix is four characters. For example, 03001 gives
                        // prefix 0300 and firstDigit 0.
                        activity.prefix = activity.enteredNumber.substring(0, 4);
                        activity.firstDigit = Integer.parseInt(activity.enteredNumber.substring(0, 1));
                    }
                    // Padding happens after the prefix is taken, so it does not change the prefix.
                    // For example, 301 becomes 301XXXXXXX and 1234 becomes 1234XXXXXX, while input
                    // of 5 or more characters stays as typed.
                    if(activity.enteredNumber.length() == 3)
                    {
                        activity.enteredNumber += "XXXXXXX";
                    }
                    else if(activity.enteredNumber.length() == 4)
                    {
                        activity.enteredNumber += "XXXXXX";
                    }
                    // The task reads prefix and enteredNumber from the activity, so both must be
                    // set before execute is called.
                    try
                    {
                        (new NumberLookupTask(activity)).execute(new String[0]);
                    }
                    catch(Exception e)
                    {
                        Toast.makeText(activity.getApplicationContext(), "exeption at g", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        catch(Exception e)
        {

        }
    }
}
