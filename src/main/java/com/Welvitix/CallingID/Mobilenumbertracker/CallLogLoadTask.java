/*
 * Reloads the call logs off the UI thread and then shows them in the activity's list. onPreExecute
 * shows a progress dialog that cannot be cancelled. doInBackground clears the static callLogs list
 * and has the activity refill it. onPostExecute dismisses the dialog, then either sets a
 * CallLogAdapter over that list or writes a message into infoView. Exceptions inside these steps
 * are caught, so a failure surfaces only as one of the two messages or as no change at all.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class CallLogLoadTask extends AsyncTask
{
    final Foto_Recent_CallActivity activity;
    CallLogLoadTask(Foto_Recent_CallActivity activity)
    {
        super();
        this.activity = activity;
    }

    protected String loadCallLogs(String args[])
    {
        try
        {
            // The list is emptied before the reload, so it holds only the rows that loadCallLogs
            // adds on this run.
            Foto_Recent_CallActivity.callLogs.clear();
        }
        catch(Exception e)
        {
        }

        try
        {
            activity.loadCallLogs();
        }
        catch(Exception e)
        {
        }

        return activity.operatorCode;
    }

    protected void showCallLogs(String s)
    {

        try
        {
            // The dialog comes from onPreExecute. Dismissing it before the size check closes it
            // whether or not any logs were found.
            if(activity.progressDialog.isShowing())
            {
                activity.progressDialog.dismiss();
            }

            // An empty list shows the message and returns before any adapter is set, so the list
            // view keeps whatever adapter it had before.
            if(Foto_Recent_CallActivity.callLogs.size()<=0)
            {
                activity.infoView.setText("NO CALL LOGS EXISTS.");
                activity.infoView.setVisibility(View.VISIBLE);
                return;
            }
        }
        catch(Exception e)
        {
            return;
        }
        try
        {
            // The adapter gets the static list itself, which is the same list its getView reads
            // values from.
            activity.callLogListView.setAdapter(new CallLogAdapter(activity, activity.context, Foto_Recent_CallActivity.callLogs));
        }
        catch(Exception e)
        {
            try
            {
                activity.infoView.setText("Exception occured while retriving your call logs.");
                activity.infoView.setVisibility(View.VISIBLE);
            }
            catch(Exception e1)
            {
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadCallLogs((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showCallLogs((String)result);
    }

    @Override
    protected void onPreExecute()
    {

        try
        {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.setMessage("Please wait...");
            activity.progressDialog.show();
        }
        catch(Exception exception)
        {

        }
    }

}
