/*
 * Builds styled ArrayAdapter subclasses over a String array: two give centered black text, one
 * tints text with an app color. Each adapter receives this factory instance along with the
 * context, a row layout and the items.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class AdapterFactory {
    public AdapterFactory() {
    }

    /**
     * Uses the app's own simple_spinner_item layout; its root must be a TextView, because
     * ArrayAdapter needs that when given no text view id, and the adapter casts the row to
     * TextView.
     */
    public ArrayAdapter createSpinnerAdapter(String[] stringArray, Context context) {
        ArrayAdapter centeredSpinnerAdapter = new CenteredSpinnerAdapter(
                this,
                context,
                R.layout.simple_spinner_item,
                stringArray);
        return centeredSpinnerAdapter;
    }

    public ArrayAdapter createCenteredDropdownAdapter(String[] stringArray, Context context) {
        ArrayAdapter centeredDropdownAdapter = new CenteredDropdownAdapter(
                this,
                context,
                R.layout.simple_spinner_item,
                stringArray);
        return centeredDropdownAdapter;
    }

    /**
     * Unlike the other two, this uses the platform's android.R.layout.simple_spinner_item, not the
     * app layout of the same name.
     */
    public ArrayAdapter createColoredSpinnerAdapter(String[] stringArray, Context context) {
        ArrayAdapter coloredSpinnerAdapter = new ColoredSpinnerAdapter(
                this,
                context,
                android.R.layout.simple_spinner_item,
                stringArray);
        return coloredSpinnerAdapter;
    }
}
