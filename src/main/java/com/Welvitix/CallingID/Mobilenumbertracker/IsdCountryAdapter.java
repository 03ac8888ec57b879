/*
 * Lists the countries found for an ISD code, one row per HashMap with country and isdcodeval keys,
 * and reuses item views through IsdCountryViewHolder. The count comes from the list given to the
 * constructor, while getView reads its values from fragment.rows. IsdSearchClickListener passes
 * that same list, so the count and the values agree.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class IsdCountryAdapter  extends BaseAdapter
{
    final IsdCodeFragment fragment;
    private LayoutInflater inflater;
    private ArrayList rows;
	public IsdCountryAdapter(IsdCodeFragment fragment, Context context,ArrayList items)
    {
        super();
        this.fragment = fragment;
		rows=items ;
		inflater=LayoutInflater.from(context);

	}                                        

	
	
	public int getCount() {
		return rows.size();
	}

	
	public Object getItem(int position) {
		return rows.get(position);
	}

	
	public long getItemId(int position) {
		return position;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {
		
		IsdCountryViewHolder convertViewHolder;
		
		// A view is inflated only when there is none to recycle. The holder saved in its tag
		// spares findViewById on later calls.
		if(convertView==null)
	  {
		  convertView=inflater.inflate(R.layout.foto_country_list, null);
		  convertViewHolder= new IsdCountryViewHolder(this);
		  
		  convertViewHolder.isdCodeView=(TextView)convertView.findViewById(R.id.tv2);
		  convertViewHolder.countryView=(TextView)convertView.findViewById(R.id.tv1);
                      
		  convertView.setTag(convertViewHolder);                                                                                                                                                                                                   
	}
	
	else{
		
		convertViewHolder=(IsdCountryViewHolder)convertView.getTag();
	}	
		
			try
            {
                // tv2 gets the code and tv1 the country. A missing key throws on toString, and the
                // catch then leaves that row's texts as they were.
                convertViewHolder.isdCodeView.setText(((HashMap)fragment.rows.get(position)).get("isdcodeval").toString());
                convertViewHolder.countryView.setText(((HashMap)fragment.rows.get(position)).get("country").toString());

            }

            catch (Exception e) {
		
		
	}

		return convertView;

	}

	

}
