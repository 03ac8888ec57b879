/*
 * Adapts contacts to rows built from foto_calllog_list_item. getCount and getItem read the list
 * passed to the constructor, while getView reads each row's icon, name, state, number and operator
 * from the static Foto_All_ContactsActivity.contactList. Positions match only when both refer to
 * the same list, and LoadContactsTask passes that very list.
 */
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

public class ContactsAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	final Foto_All_ContactsActivity activity;
	/**
	 * Raw list of contact maps that supplies the row count and the items returned by getItem.
	 */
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
		// The position serves as the id, so ids stay stable only while the list keeps its order.
		return position;
	}

	public View getView(int i, View view, ViewGroup viewgroup) 
	{
	    ContactRowHolder holder = null;
        // A new row inflates the layout and caches its views in a ContactRowHolder tag, and a
        // recycled row reuses that tag.
        if (view == null) {
            try
            {
                view = inflater.inflate(R.layout.foto_calllog_list_item, null);
                holder = new ContactRowHolder(this);
                holder.callTypeIcon = (ImageView) view
                        .findViewById(R.id.calltype);
                holder.iconView = (ImageView) view.findViewById(R.id.icon);
                holder.nameText = (TextView) view.findViewById(R.id.tv1);
                holder.detailText = (TextView) view.findViewById(R.id.tv2);
                holder.stateText = (TextView) view.findViewById(R.id.tv3);
                holder.numberText = (TextView) view.findViewById(R.id.tv4);
                holder.operatorText = (TextView) view.findViewById(R.id.tv5);
                view.setTag(holder);
            }
            catch(Exception ex){}
        } else {

            holder = (ContactRowHolder) view.getTag();
        }
        try
        {
            // Each map must hold an Integer drawable id under "icon" and values under "name",
            // "state", "no" and "operator". A missing key throws, and the catch leaves the
            // remaining views showing whatever they held, including text from a recycled row.
            holder.iconView.setImageDrawable(activity.getResources().getDrawable((Integer) ((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("icon")));
            holder.nameText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("name").toString());
            // The detail text and call-type icon of the shared row layout are always hidden for
            // contact rows.
            holder.detailText.setVisibility(View.GONE);
            holder.callTypeIcon.setVisibility(View.GONE);

            holder.stateText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("state").toString());
            holder.numberText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("no").toString());
            holder.operatorText.setText(((HashMap) Foto_All_ContactsActivity.contactList.get(i)).get("operator").toString());
        }
        catch(Exception ex){}

        return view;
    }
}
