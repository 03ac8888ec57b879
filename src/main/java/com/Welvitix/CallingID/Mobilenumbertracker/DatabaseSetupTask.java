/*
 * Prepares the bundled database behind a spinner dialog on the splash screen, then hands off to a
 * timer. In the background, ScripDatabase copies a fresh database when none exists, or replaces
 * the existing file when the activity's isOldData is false. The flag isOlddata2 is then written to
 * the activity's preferences. Once the dialog is closed, a one-shot Timer runs SplashDelayTask,
 * which may leave the splash.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class DatabaseSetupTask extends AsyncTask
{
    final Foto_SplashActivity activity;
    DatabaseSetupTask(Foto_SplashActivity activity)
    {
        super();
        this.activity = activity;
    }

    protected String runSetup(String args[])
    {
        try
        {
            // getDatabasePath only builds the path and does not create the file, so exists() tells
            // whether an earlier copy is present.
            File databasefile = activity.getApplicationContext().getDatabasePath("truecalldatabase");
            if(databasefile.exists())
            {
                SharedPreferences.Editor editor = activity.myPrefs.edit();
                // With isOldData true, the present file is kept as it is and only the flag is
                // written again.
                if(!activity.isOldData)
                {
                    databasefile.delete();
                    (new ScripDatabase(activity.getApplicationContext())).copyDatabase();
                }
                // The flag is committed after the copy, so a failed copy is tried again on the
                // next launch. Any exception is swallowed and setup ends normally.
                editor.putBoolean("isOlddata2", true);
                editor.commit();
            } else
            {
                SharedPreferences.Editor editor1 = activity.myPrefs.edit();
                (new ScripDatabase(activity.getApplicationContext())).copyDatabase();
                editor1.putBoolean("isOlddata2", true);
                editor1.commit();
            }
        }
        catch(Exception e)
        {
        }
        return null;
    }

    protected void finishSetup(String s)
    {
        // progressDialog is set by onPreExecute. The isShowing check avoids dismissing a dialog
        // that is already closed.
        if(activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        try
        {
            Timer presstimer = new Timer();
            // Waits 5000 ms (5 s) before SplashDelayTask checks waitingForAd; the Timer fires once.
            presstimer.schedule(new SplashDelayTask(this), 5000L);
        }
        catch(Exception e)
        {

        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runSetup((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishSetup((String)result);
    }

    @Override
    protected void onPreExecute()
    {
        // Created on the UI thread before doInBackground runs. It cannot be cancelled, so the user
        // cannot close it while the copy is in progress.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

}
