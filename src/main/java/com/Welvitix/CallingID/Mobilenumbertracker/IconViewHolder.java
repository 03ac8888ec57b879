/*
 * Caches a home row's name label and icon so HomeIconAdapter can reuse them without another
 * lookup.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.widget.ImageView;
import android.widget.TextView;

class IconViewHolder{
	TextView nameView;
	ImageView icon;
}
