/*
 * Finds the operator and location for a number prefix and fills the search screen with them.
 * onPreExecute shows a spinner dialog, and doInBackground stores the result of
 * OperatorLookup.findOperators in operatorEntries. onPostExecute closes the dialog and picks one
 * of two paths. For the spinner item with id 3, it ignores operatorEntries and chooses a fixed
 * operator and fixed coordinates from the first two digits. For other items, it copies each
 * CodeEntry's name, state, icon code and coordinates into the views and places the map marker
 * through displayLocation.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Iterator;

/**
 * Queries OperatorLookup by the prefix that SearchClickListener stored, then fills the
 * result panels on the UI thread.
 */
class NumberLookupTask extends AsyncTask
{
    /**
     * The search activity whose prefix, views and result fields this task reads and writes.
     */
    final Foto_Search_CallActivity activity;
    NumberLookupTask(Foto_Search_CallActivity activity)
    {
        super();
        this.activity = activity;
    }

    protected String lookupNumber(String args[])
    {
        try
        {
            // A failed query leaves operatorEntries as it was, which may be an earlier search's
            // result or null.
            OperatorLookup db = new OperatorLookup(activity);
            activity.operatorEntries = db.findOperators(activity.prefix);
        }
        catch(Exception e)
        {
        }
        return activity.prefix;
    }

    protected void showLookupResult(String s)
    {
        try
        {
            // The dialog is dismissed before any branch, so each outcome below starts with it
            // closed.
            if(activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            // Id 3 decides by the first two characters of enteredNumber. substring(0, 2) needs at
            // least two of them, which SearchClickListener ensures by requiring three or more for
            // ids of 1 and up.
            if(activity.countrySpinner.getSelectedItemId() == 3L)
            {
                // prefix is overwritten here with the first two digits.
                activity.prefix = activity.enteredNumber.substring(0, 2);
                // Only 30 to 35 are matched. For example, 3012345 gives 30 and shows Mobilink with
                // icon index 1, while 36 falls through to the not-found error.
                if(activity.prefix.equals("31") || activity.prefix.equals("32") || activity.prefix.equals("33") || activity.prefix.equals("34") || activity.prefix.equals("35") || activity.prefix.equals("30"))
                {
                    // Each prefix picks a label and an index into pakistanOperatorIcons. The
                    // indexes do not follow prefix order: 35 uses 0 and 31 uses 5.
                    if(activity.prefix.equals("30"))
                    {
                        activity.operatorText.setText("Mobilink");
                        activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[1]));
                    } else
                    if(activity.prefix.equals("31"))
                    {
                        activity.operatorText.setText("ZONG");
                        activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[5]));
                    } else
                    if(activity.prefix.equals("32"))
                    {
                        activity.operatorText.setText("Warid");
                        activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[4]));
                    } else
                    if(activity.prefix.equals("33"))
                    {
                        activity.operatorText.setText("Ufone");
                        activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[3]));
                    } else
                    if(activity.prefix.equals("34"))
                    {
                        activity.operatorText.setText("Telenor");
                        activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[2]));
                    } else
                    if(activity.prefix.equals("35"))
                    {
                        activity.operatorText.setText("SCOM");
                        activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[0]));
                    }
                    // All six prefixes share the country text and one fixed map point. The name
                    // and country rows are hidden because this path makes no contact lookup.
                    activity.stateText.setText("Pakistan");
                    activity.nameText.setVisibility(View.GONE);
                    activity.countryText.setVisibility(View.GONE);
                    activity.mainLayout.setVisibility(View.VISIBLE);
                    activity.mapLayout.setVisibility(View.VISIBLE);
                    // The coordinates are kept as strings in the activity fields and passed on to
                    // displayLocation.
                    activity.latitude = "24.8600";
                    activity.longitude = "67.0100";
                    activity.markerTitle = "Pakistan";
                    activity.displayLocation(activity.latitude, activity.longitude, activity.markerTitle);
                } else
                {
                    activity.showInputError("Phone number not found.");
                }
            } else
            if(activity.operatorEntries.size() > 0)
            {
                try
                {
                    activity.operatorImage.setVisibility(View.VISIBLE);
                    // Each entry is applied in turn to the same views, so with several matches the
                    // panels and the map end up showing the last one.
                    for(Iterator iterator = activity.operatorEntries.iterator(); iterator.hasNext();)
                    {
                        CodeEntry entry = (CodeEntry)iterator.next();
                        // Name, state and code joined with no separator, used only for the debug
                        // log below.
                        String logText = entry.getName() + entry.getState() + entry.getCode();
                        activity.stateText.setText("State: ");
                        activity.operatorText.setText(entry.getName());
                        activity.stateText.setText(entry.getState());
                        try
                        {
                            // After lookupContactName, a non-null contactName is shown in place of
                            // the country line. With null, the spinner's selected item text is
                            // shown instead.
                            activity.lookupContactName();
                            if(activity.contactName != null)
                            {
                                activity.nameText.setVisibility(View.VISIBLE);
                                activity.nameText.setText(activity.contactName);
                                activity.countryText.setVisibility(View.GONE);
                            } else
                            {
                                activity.nameText.setVisibility(View.GONE);
                                activity.countryText.setText(activity.countrySpinner.getSelectedItem().toString());
                                activity.countryText.setVisibility(View.VISIBLE);
                            }
                        }
                        catch(Exception e)
                        {
                        }
                        activity.mapLayout.setVisibility(View.VISIBLE);
                        activity.mainLayout.setVisibility(View.VISIBLE);
                        // getCode is used as an index into operatorIcons. A code outside the array
                        // throws, and the catch below ends the loop with the map toast.
                        activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[entry.getCode()]));
                        Log.d("Name: ", logText);
                        activity.latitude = entry.getRegion();
                        activity.longitude = entry.getLabel();
                        activity.markerTitle = entry.getState();
                        activity.displayLocation(activity.latitude, activity.longitude, activity.markerTitle);
                    }

                }
                catch(Exception e)
                {
                    // Panels already made visible before the failure stay visible.
                    Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_SHORT).show();
                }
            } else
            {
                // Reached when the query returned an empty list.
                activity.showInputError("Phone number not found.");
            }
        }
        catch(Exception e)
        {

        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return lookupNumber((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showLookupResult((String)result);
    }

    @Override
    protected void onPreExecute()
    {
        // Not wrapped in a try, so a failure propagates out of execute to SearchClickListener.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();
    }
}
