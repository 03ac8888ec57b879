/*
 * Saves the settings spinner's selected position as a string under the key pos each time an item
 * is selected.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SpinnerPrefListener
    implements android.widget.AdapterView.OnItemSelectedListener
{
    final Foto_SettingActivity activity;
    SpinnerPrefListener(Foto_SettingActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Android also calls this for the initial selection when the spinner is laid out, so pos is
     * written even without a pick by the user.
     */
    public void onItemSelected(AdapterView adapterview, View view, int position, long id)
    {
        SharedPreferences.Editor editor = activity.prefs.edit();
        // Stored as text, so position 2 is saved as "2", and a reader must parse it back to a
        // number.
        editor.putString("pos", String.valueOf(position));
        editor.commit();
    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
