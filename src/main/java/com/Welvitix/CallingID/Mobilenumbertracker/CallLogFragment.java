/*
 * Lists call log entries from CallDatabase through BlockedCallAdapter and shows an empty-state
 * text when there are no rows. The database is opened in onCreateView and closed in onDestroyView.
 * Unlike the blocked-number list, these rows are loaded only when K runs, not during onCreateView.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CallLogFragment extends Fragment {
    public Context context;
    ListView listView;
    BlockedCallAdapter adapter;
    TextView iconText;
    RelativeLayout circleLayout;
    /**
     * Eight circle colours; BlockedCallAdapter uses position % 8, so row 10 gets colors[2].
     */
    int[] colors = {Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"), Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A")};
    CallDatabase database;
    Cursor cursor;
    TextView emptyView;
    Integer position;

    @Override
    public void K() {
        // Reloads the call log whenever K runs, and errors are ignored.
        super.K();
        try {
            loadCallLogs();
        } catch (Exception ex) {
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = r().getApplicationContext();
        View view = layoutInflater.inflate(R.layout.foto_calllog_fragment, viewGroup, false);
        database = new CallDatabase(r());
        // Must be open before loadCallLogs queries it, and it is closed again in onDestroyView.
        database.open();
        listView = (ListView) view.findViewById(R.id.listView1);
        emptyView = (TextView) view.findViewById(R.id.textview);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.close();
    }

    /**
     * Closes any earlier cursor, queries the call logs and swaps in a new adapter. The empty text
     * is hidden for one or more rows and shown for zero. An exception, such as one from a null
     * database, leaves the list unchanged.
     */
    void loadCallLogs() {
        try {
            if (cursor != null)
                cursor.close();
            cursor = database.queryCallLogs();
            adapter = new BlockedCallAdapter(this, r());
            // This block has its own catch, so a failure while setting visibility does not block
            // the adapter assignment below.
            try {
                if (cursor.getCount() > 0)
                    emptyView.setVisibility(View.GONE);
                else
                    emptyView.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
            }
            listView.setAdapter(adapter);
        } catch (Exception ex) {
        }
    }


}
