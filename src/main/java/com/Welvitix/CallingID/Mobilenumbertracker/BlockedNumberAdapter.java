/*
 * Adapter for the blocked-number list, and also the handler for each row's Unblock text. Each
 * row's Unblock view carries the record's rowid as its tag. A tap deletes that record through
 * fragment.database and then calls fragment.loadBlockedNumbers to rebuild the list. As in
 * BlockedCallAdapter, rows are read by moving the fragment's cursor, and a fresh view is inflated
 * for each position.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of fragment.cursor (0 rowid, 1 name, 2 number) laid out as BlockedCallAdapter's; the third
 * text is the row's Unblock control.
 */
class BlockedNumberAdapter extends BaseAdapter implements View.OnClickListener {
    final BlockNumbersFragment fragment;
    Context context;

    BlockedNumberAdapter(BlockNumbersFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragment.cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; a new row is inflated on every call.
        View v = LayoutInflater.from(context).inflate(R.layout.foto_calllogs_block_fragment, parent, false);
        fragment.cursor.moveToPosition(position);
        // A null or empty name throws at the substring below, and nothing in this method catches
        // it.
        String name = fragment.cursor.getString(1);
        ((TextView) v.findViewById(R.id.textview1)).setText(name);
        ((TextView) v.findViewById(R.id.textview2)).setText(fragment.cursor.getString(2));
        ((TextView) v.findViewById(R.id.idicon)).setText(name.substring(0, 1).toUpperCase());
        TextView unblock = (TextView) v.findViewById(R.id.textview3);
        unblock.setText("Unblock");
        // The rowid text becomes the tag that onClick passes to deleteCallBlock; for example, the
        // row with rowid 5 carries "5".
        unblock.setTag(fragment.cursor.getString(0));
        unblock.setOnClickListener(this);
        ((GradientDrawable) ((LayerDrawable) v.findViewById(R.id.circlerel).getBackground()).findDrawableByLayerId(R.id.shape_id)).setColor(fragment.colors[position % fragment.colors.length]);
        return v;
    }

    @Override
    public void onClick(View view) {
        fragment.database.deleteCallBlock((String) view.getTag());
        // The adapter keeps no rows of its own, so the deleted number leaves the screen only
        // through this reload.
        fragment.loadBlockedNumbers();
    }
}
