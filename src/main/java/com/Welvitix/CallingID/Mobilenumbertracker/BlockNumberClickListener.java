/*
 * Puts the fragment's dialog in front of the host activity's save logic. Before delegating to the
 * inherited onClick, it points the activity's input fields at the fragment's.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Dialog;
import android.view.View;

/**
 * The host screen's save on the fragment's dialog: the same checks and messages, the save into the
 * same callblocking database, then the screen restarts with the list reloaded.
 */
class BlockNumberClickListener extends SaveBlockContactListener {
    final AddBlockedContactClickListener listener;

    BlockNumberClickListener(AddBlockedContactClickListener listener, Dialog dialog) {
        super((Foto_Contact_BlockActivity) listener.fragment.r(), dialog);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both fields are overwritten before super.onClick runs, so any read through activity from
        // then on sees the fragment dialog's text rather than the activity's own dialog.
        activity.nameInput = listener.fragment.nameInput;
        activity.numberInput = listener.fragment.numberInput;
        super.onClick(v);
    }
}
