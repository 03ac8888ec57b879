/*
 * List adapter that draws each row straight from the fragment's cursor. getView moves the cursor
 * to the row, fills the three texts and an initial letter, then tints the circle from the
 * fragment's palette. The adapter holds no data of its own: its count and content follow
 * fragment.cursor, so that cursor must be set before the list asks for rows. It also writes the
 * fragment's circleLayout and iconText fields for every row it builds.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Rows come from fragment.cursor: column 0 name, 1 number, 2 call type.
 */
class BlockedCallAdapter extends BaseAdapter {
    /**
     * Supplies the cursor, the colour palette and the circleLayout and iconText fields that
     * getView overwrites.
     */
    final CallLogFragment fragment;
    Context context;

    public BlockedCallAdapter(CallLogFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * The second argument is not stored and context stays null, while getView needs context to get
     * the inflater.
     */
    public BlockedCallAdapter(CallLogFragment fragment, CallLogFragment fragment2) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Follows the cursor's row count; a null cursor throws here.
        return fragment.cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Neither item objects nor ids are exposed; getView reads the rows directly from the
        // cursor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; convertView is returned only when inflating
            // fails.
            v = inflater.inflate(R.layout.foto_calllogs_block_fragment, parent, false);
        } catch (Exception ex) {
            Toast.makeText(fragment.r(), "exception at listview.", Toast.LENGTH_SHORT).show();
            return v;
        }
        try {
            // The shared cursor is left at this row afterwards, so other readers of
            // fragment.cursor cannot rely on its position.
            fragment.cursor.moveToPosition(position);
            // These fragment fields are replaced on every call, so they end up referring to the
            // most recently built row's views.
            fragment.circleLayout = (RelativeLayout) v.findViewById(R.id.circlerel);
            fragment.iconText = (TextView) v.findViewById(R.id.idicon);
            TextView tvTitle = (TextView) v.findViewById(R.id.textview1);
            TextView tvPhoneNo = (TextView) v.findViewById(R.id.textview2);
            TextView tvCallType = (TextView) v.findViewById(R.id.textview3);
            tvTitle.setText(fragment.cursor.getString(0));
            tvPhoneNo.setText(fragment.cursor.getString(1));
            tvCallType.setText(fragment.cursor.getString(2));
            try {
                // First letter, upper-cased: "alice" gives "A". A null or empty name throws, which
                // shows "U" and "Unknown".
                fragment.iconText.setText(fragment.cursor.getString(0).substring(0, 1).toUpperCase().trim());
            } catch (Exception ex) {
                fragment.iconText.setText("U");
                tvTitle.setText("Unknown");
            }
        } catch (Exception ex) {
            // Any failure while filling the row shows a toast and returns the row as far as it
            // got.
            Toast.makeText(fragment.r(), "exception at listview.", Toast.LENGTH_SHORT).show();
            return v;
        }
        try {
            // The row background must be a LayerDrawable whose shape_id layer is a
            // GradientDrawable; otherwise the layout's own colour stays.
            GradientDrawable gd = (GradientDrawable) ((LayerDrawable) fragment.circleLayout.getBackground()).findDrawableByLayerId(R.id.shape_id);
            // position % 8 cycles through the palette: row 9 gets colors[1].
            gd.setColor(fragment.colors[position % fragment.colors.length]);
            // The row is returned whether or not the tint worked; the empty catch swallows cast or
            // null errors from the background lookup.
            return v;
        } catch (Exception ex) {
        }
        return v;
    }
}
