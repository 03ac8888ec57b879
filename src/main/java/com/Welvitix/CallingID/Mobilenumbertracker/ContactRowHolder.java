/*
 * Holds the views of one contact row so that ContactsAdapter looks them up once per inflated row
 * and then reuses them through the view tag.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.widget.ImageView;
import android.widget.TextView;

class ContactRowHolder 
{
	ImageView callTypeIcon;
	ImageView iconView;
	TextView nameText;
	TextView detailText;
	TextView numberText;
	TextView stateText;
	TextView operatorText;
	final ContactsAdapter parent;
	ContactRowHolder(ContactsAdapter adapter) 
	{
		parent = adapter;
	}
}
