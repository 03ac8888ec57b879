/*
 * Feeds a ListView with call log rows, one HashMap per row, and reuses item views through a
 * CallLogViewHolder kept in each view's tag. The count and items come from the list given to the
 * constructor, but getView reads its values from the static Foto_Recent_CallActivity.callLogs. The
 * two must therefore be the same list, and CallLogLoadTask passes that list in. The calltype and
 * icon keys hold drawable resource ids, and the text keys are shown through toString.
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

public class CallLogAdapter extends BaseAdapter
{
    /**
     * Used only to reach the activity's Resources when loading the icon drawables.
     */
    final Foto_Recent_CallActivity activity;
    private LayoutInflater inflater;
    private ArrayList items;
    public CallLogAdapter(Foto_Recent_CallActivity activity, Context context, ArrayList rows)
    {
        super();
        this.activity = activity;
        items = rows;
        inflater = LayoutInflater.from(context);
    }

    public int getCount()
    {
        // The list is held by reference, not copied, so changes made to it through the static
        // field show up here.
        return items.size();
    }

    public Object getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        // The position doubles as the id, since the rows carry no key of their own.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        CallLogViewHolder holder;
        // A null convertView means there is no view to recycle. The row is inflated, its seven
        // children are looked up once, and the holder is kept in the tag so later calls skip
        // findViewById.
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.foto_calllog_list_item, null);
            holder = new CallLogViewHolder(this);
            holder.callTypeView = (ImageView)convertView.findViewById(R.id.calltype);
            holder.iconView = (ImageView)convertView.findViewById(R.id.icon);
            holder.numberView = (TextView)convertView.findViewById(R.id.tv1);
            holder.durationView = (TextView)convertView.findViewById(R.id.tv2);
            holder.dateView = (TextView)convertView.findViewById(R.id.tv3);
            holder.operatorView = (TextView)convertView.findViewById(R.id.tv4);
            holder.stateView = (TextView)convertView.findViewById(R.id.tv5);
            convertView.setTag(holder);
        } else
        {
            holder = (CallLogViewHolder)convertView.getTag();
        }
        try
        {
            // calltype and icon must hold Integer drawable ids. A missing key unboxes null and
            // throws, and the catch then skips setting both images.
            int callTypeIcon = (Integer)((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("calltype");
            int operatorIcon = (Integer)((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("icon");
            holder.callTypeView.setImageDrawable(activity.getResources().getDrawable(callTypeIcon));
            holder.iconView.setImageDrawable(activity.getResources().getDrawable(operatorIcon));
        }
        catch(Exception e)
        {

        }

        // The five texts share one try, so a missing key stops the rest. For example, a row with
        // no duration key gets its number set but leaves duration, date, operator and state unset.
        try
        {
            holder.numberView.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("phno").toString());
            holder.durationView.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("duration").toString());
            holder.dateView.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("date").toString());
            holder.operatorView.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("operator").toString());
            holder.stateView.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("state").toString());
        }
        catch(Exception e)
        {

        }
        return convertView;

    }
}
