/*
 * Holds the icon and name views of one exit-screen app row so that ExitAppsAdapter can reuse them
 * through the view tag.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
	ImageView icon;
	TextView name;
}
