/*
 * Draws the home activity's AppItem rows, each with an icon loaded by the activity's imageLoader
 * and a name label. Recycled rows are reused through an IconViewHolder stored as the row's tag.
 * The current holder lives in the activity's iconHolder field, which every getView call overwrites
 * before using it.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class HomeIconAdapter extends ArrayAdapter {

	ArrayList items = new ArrayList();
	Context context;
	int layoutId;

	final Foto_HomeActivity activity;
	/**
	 * context must be an Activity, because getView casts it to get a layout inflater. list is kept
	 * as items and also passed to ArrayAdapter.
	 */
	public HomeIconAdapter(Foto_HomeActivity activity,Context context, int layoutResourceId, ArrayList list) {
		super(context, layoutResourceId,list);
		this.activity = activity;
		this.layoutId = layoutResourceId;
		this.context = context;
		this.items = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A new row inflates layoutId and caches its icon and name views in a holder tag. A
		// recycled row gets that holder back, so findViewById runs only once per row view.
		if(row == null){
			LayoutInflater li = ((Activity)context).getLayoutInflater();
			row = li.inflate(layoutId, parent, false);
			activity.iconHolder = new IconViewHolder();
			activity.iconHolder.icon = (ImageView)row.findViewById(R.id.bottom_icon);
			activity.iconHolder.nameView = (TextView)row.findViewById(R.id.bottom_name);
			row.setTag(activity.iconHolder);
		}else{
			activity.iconHolder = (IconViewHolder)row.getTag();
		}
		// position indexes items, the same list given to the superclass, so it matches the
		// adapter's row count.
		AppItem appData = (AppItem) items.get(position);
		
		activity.imageLoader.displayImage(appData.getIcon(), activity.iconHolder.icon);
		activity.iconHolder.nameView.setText(appData.getName());

		return row;
	}
}
