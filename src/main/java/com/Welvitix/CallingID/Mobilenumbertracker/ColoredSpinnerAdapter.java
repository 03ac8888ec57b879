/*
 * Adapts a String array for a spinner and colors the text with the app's backroundcolor resource
 * in both states. Rows in the open dropdown are centered on a white background. The closed view
 * keeps its layout's gravity and gets a 10-pixel left pad instead. Each override restyles whatever
 * row ArrayAdapter returns, so recycled rows are reset on every call.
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
 * A custom adapter for a spinner.
 */
class ColoredSpinnerAdapter extends ArrayAdapter {
    final AdapterFactory factory;

    ColoredSpinnerAdapter(AdapterFactory factory, Context context, int resourceLayoutId, String[] items) {
        super(context, resourceLayoutId, items);
        this.factory = factory;
    }

    /**
     * Uses the same color resource as getView, so the open and closed states show matching text.
     */
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        View v = super.getDropDownView(position, cnvtView, prnt);
        // Make TextView text centered
       ((TextView) v).setGravity(Gravity.CENTER);
         //dropdown background color
      ((TextView) v).setBackgroundColor(Color.WHITE);
        //dropdown text color
       ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        return v;
    }

    /**
     * setPadding takes raw pixels, not dp, and also sets the layout's top, right and bottom
     * padding to 0.
     */
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        View v = super.getView(pos, cnvtView, prnt);
        //spinner text color
       ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        //spinner text left padding
       ((TextView) v).setPadding(10, 0, 0, 0);
        return v;
    }
}
