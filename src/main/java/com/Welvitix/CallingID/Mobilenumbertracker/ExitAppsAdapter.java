/*
 * Fills the exit screen's list of suggested apps. Each row shows an AppItem's name and an image
 * loaded from its URL through ExitActivity's imageLoader, and the icon pulses. Row views are
 * accessed through ExitActivity.viewHolder, a single field shared by every getView call, so it
 * always refers to the row bound most recently.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ExitAppsAdapter extends ArrayAdapter {

	/**
	 * Layout resource inflated for rows that are not recycled.
	 */
	int layoutId;
	Context context;
	ArrayList items;
	final ExitActivity activity;

	public ExitAppsAdapter(ExitActivity exitActivity, Context context,
			int resourceLayoutId, ArrayList myItems) {
		super(context, resourceLayoutId, myItems);
		activity = exitActivity;
		layoutId = resourceLayoutId;
		this.context = context;
		items = myItems;
	}

	public View getView(int i, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Context is cast to Activity to get its inflater, so the adapter must be built with
			// an Activity context or this line throws ClassCastException.
			view = (((Activity) context).getLayoutInflater()).inflate(layoutId,
					parent, false);
			activity.viewHolder = new AppViewHolder();
			activity.viewHolder.icon = (ImageView) view
					.findViewById(R.id.exit_page_appicon);
			activity.viewHolder.name = (TextView) view
					.findViewById(R.id.exit_page_appname);
			view.setTag(activity.viewHolder);
		} else {
			activity.viewHolder = (AppViewHolder) view.getTag();
		}
		// A pivot of 0.5 relative to itself scales around the icon's centre, from 100% down to 90%.
		ScaleAnimation scaleanimation = new ScaleAnimation(1.0F, 0.9F, 1.0F,
				0.9F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		// A new animation is started on every bind and replaces any earlier one on a recycled
		// icon.
		activity.viewHolder.icon.startAnimation(scaleanimation);
		scaleanimation.setDuration(600L);
		scaleanimation.setInterpolator(new LinearInterpolator());
		// INFINITE repeats forever and REVERSE reverses each pass, so one 600 ms shrink plus one
		// grow makes a 1.2 s pulse.
		scaleanimation.setRepeatCount(Animation.INFINITE);
		scaleanimation.setRepeatMode(Animation.REVERSE);
		// Every item must be an AppItem, or this cast throws.
		AppItem appitem = (AppItem) items.get(i);
		activity.imageLoader.displayImage(appitem.getImageUrl(), activity.viewHolder.icon);
		activity.viewHolder.name.setText(appitem.getName());
		// The text size is set to 18 scaled pixels on every bind.
		activity.viewHolder.name
				.setTextSize(18.0F);
		return view;
	}
}
