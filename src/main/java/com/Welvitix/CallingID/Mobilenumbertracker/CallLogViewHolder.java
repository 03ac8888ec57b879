/*
 * Holds the seven child views of one call log row, so CallLogAdapter looks them up once per
 * inflated view and reuses them through the view's tag.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder
{
    ImageView callTypeView;
    TextView dateView;
    TextView durationView;
    ImageView iconView;
    TextView operatorView;
    TextView numberView;
    TextView stateView;
    final CallLogAdapter adapter;


    CallLogViewHolder(CallLogAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }
}
