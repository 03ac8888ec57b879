/*
 * Holds no logic: the two text fields start null until the code building the row assigns them, and
 * adapter is fixed at construction.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.widget.TextView;

/**
 * Views of one ISD country row, kept as the row's tag.
 */
class IsdCountryViewHolder
{
    TextView isdCodeView;
    TextView countryView;
    final IsdCountryAdapter adapter;

    IsdCountryViewHolder(IsdCountryAdapter adapter)
    {
        this.adapter = adapter;
    }
}
