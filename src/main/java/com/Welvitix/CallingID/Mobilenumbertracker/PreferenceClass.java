/*
 * Settings screen built from SettingsResources.settings.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

/**
 * The preference screen of res/xml/settings, on the keys that Foto_SettingActivity writes.
 */
public class PreferenceClass extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(SettingsResources.settings);
		ListPreference pos = (ListPreference) findPreference("pos");
		pos.setEntries(new String[] { "TOP", "CENTER", "BOTTOM" });
		// These values must stay 0 to 2, because IncomingCallReceiver.showInfo parses them as
		// indexes into its gravity array.
		pos.setEntryValues(new String[] { "0", "1", "2" });
	}
}
