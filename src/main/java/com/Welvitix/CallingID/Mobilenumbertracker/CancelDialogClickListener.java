/*
 * Constructor only. It casts the value of listener.fragment.r() to Foto_Contact_BlockActivity, so
 * it throws ClassCastException under any other host.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Dialog;

/** The host screen's cancel, on the fragment's dialog. */
class CancelDialogClickListener extends DismissDialogListener {

    CancelDialogClickListener(AddBlockedContactClickListener listener, Dialog dialog) {
        super((Foto_Contact_BlockActivity) listener.fragment.r(), dialog);
    }
}
