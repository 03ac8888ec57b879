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
class CenteredSpinnerAdapter extends ArrayAdapter{
final AdapterFactory factory;
/**
 * The layout must have a TextView root, or the casts in both methods throw ClassCastException.
 */
CenteredSpinnerAdapter(AdapterFactory factory, Context context, int resourceLayoutId, String[] items) {
    super(context, resourceLayoutId, items);
    this.factory = factory;

    }

/**
 * Open-list rows get a white background along with centered black text.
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
 * Only gravity and text colour change here; the closed spinner keeps the layout's own background.
 */
public View getView(int pos, View cnvtView, ViewGroup prnt){
View v = super.getView(pos, cnvtView, prnt);
        // Make TextView text centered
      ((TextView) v).setGravity(Gravity.CENTER);
    //spinner text color
       ((TextView) v).setTextColor(Color.BLACK);
return v;
}
}
