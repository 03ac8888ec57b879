/*
 * Adapts a String array for a spinner-style widget and forces every row to centered black text.
 * Rows in the open dropdown also get a white background, while the closed view keeps its layout's
 * background. Both overrides let ArrayAdapter inflate or recycle the row first and then restyle
 * it.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A custom adapter for a centered dropdown.
 */
class CenteredDropdownAdapter extends ArrayAdapter{
final AdapterFactory factory;
    CenteredDropdownAdapter(AdapterFactory factory, Context context, int resourceLayoutId, String[] items) {
        super(context, resourceLayoutId, items);
        this.factory = factory;
    }

    /**
     * Styling is reapplied on every call because cnvtView may be a recycled row. The cast assumes
     * the layout root is a TextView.
     */
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        View v = super.getDropDownView(position, cnvtView, prnt);
        // Make TextView text centered
      ((TextView) v).setGravity(Gravity.CENTER);
        //dropdown background color
       ((TextView) v).setBackgroundColor(Color.WHITE);
        //dropdown text color
       ((TextView) v).setTextColor(Color.BLACK);
        return v;
    }

    /**
     * This is the closed-state view: unlike getDropDownView, it sets no background color.
     */
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        View v = super.getView(pos, cnvtView, prnt);
        // Make TextView text centered
      ((TextView) v).setGravity(Gravity.CENTER);
    //spinner text color
       ((TextView) v).setTextColor(Color.BLACK);
        return v;
    }
}
