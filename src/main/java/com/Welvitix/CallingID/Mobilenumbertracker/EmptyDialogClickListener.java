/*
 * Listener for a dialog button that runs no code of its own when clicked. It keeps a reference to
 * the search activity but never reads it.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.DialogInterface;

class EmptyDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final Foto_Search_CallActivity activity;
    EmptyDialogClickListener(Foto_Search_CallActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onClick(DialogInterface dialoginterface, int which)
    {
    }
}
