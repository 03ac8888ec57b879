package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;

class OutCheckListener
    implements android.view.View.OnClickListener
{
    final Foto_SettingActivity activity;
    OutCheckListener(Foto_SettingActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Copies the switch state into "outChecked" on every click; commit writes before returning, so
     * the new value is readable at once.
     */
    public void onClick(View view)
    {
        if(activity.outgoingSwitch.isChecked())
        {
            activity.prefsEditor.putBoolean("outChecked", true);
            activity.prefsEditor.commit();
        } else
        {
            activity.prefsEditor.putBoolean("outChecked", false);
            activity.prefsEditor.commit();
        }
    }
}
