package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * getCount counts items, but getView reads the static contactList; LoadContactsTask passes that
 * same list, so both stay in step.
 */
public class ContactsAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	final Foto_All_ContactsActivity activity;
	private ArrayList items;

	public ContactsAdapter(Foto_All_ContactsActivity contactsActivity, Context context, ArrayList list)
	{
		super();
		activity = contactsActivity;
		items=list;
		inflater= LayoutInflater.from(context);
	}

	public int getCount() 
	{
		return items.size();
	}

	@Override
	public Object getItem(int position) 
	{		
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int i, View view, ViewGroup viewgroup) 
	{
	    ContactRowHolder rowview = null;
        // Holders are built only for new rows; recycled rows reuse the one in their tag.
        if (view == null) {
            try
            {
                view = inflater.inflate(R.layout.foto_calllog_list_item, null);
                rowview = new ContactRowHolder(this);
                rowview.callTypeIcon = (ImageView) view
                        .findViewById(R.id.calltype);
                rowview.iconView = (ImageView) view.findViewById(R.id.icon);
                rowview.nameText = (TextView) view.findViewById(R.id.tv1);
                rowview.detailText = (TextView) view.findViewById(R.id.tv2);
                rowview.stateText = (TextView) view.findViewById(R.id.tv3);
                rowview.numberText = (TextView) view.findViewById(R.id.tv4);
                rowview.operatorText = (TextView) view.findViewById(R.id.tv5);
                view.setTag(rowview);
            }
            catch(Exception ex){}
        } else {

            rowview = (ContactRowHolder) view.getTag();
        }
        try
        {
            // Each row map needs "icon" as an Integer drawable id plus "name", "state", "no" and
            // "operator". A missing key throws, and the catch leaves the rest of the row unset.
            rowview.iconView.setImageDrawable(activity.getResources().getDrawable((Integer) ((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("icon")));
            rowview.nameText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("name").toString());
            // The shared list-item layout has a detail line and a call-type icon; contacts hide
            // both.
            rowview.detailText.setVisibility(View.GONE);
            rowview.callTypeIcon.setVisibility(View.GONE);

            rowview.stateText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("state").toString());
            rowview.numberText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("no").toString());
            rowview.operatorText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("operator").toString());
        }
        catch(Exception ex){}

        return view;
    }
}
