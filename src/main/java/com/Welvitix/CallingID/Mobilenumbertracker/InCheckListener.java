/*
 * Saves the incoming switch's state as the boolean inChecked, through the settings activity's
 * shared editor, each time the switch is clicked.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;

class InCheckListener
    implements android.view.View.OnClickListener
{
    final Foto_SettingActivity activity;
    InCheckListener(Foto_SettingActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Reading isChecked inside the click gives the state after the toggle. commit writes
        // synchronously, so the value is saved before onClick returns.
        if(activity.incomingSwitch.isChecked())
        {
            activity.prefsEditor.putBoolean("inChecked", true);
            activity.prefsEditor.commit();
        } else
        {
            activity.prefsEditor.putBoolean("inChecked", false);
            activity.prefsEditor.commit();
        }
    }
}
