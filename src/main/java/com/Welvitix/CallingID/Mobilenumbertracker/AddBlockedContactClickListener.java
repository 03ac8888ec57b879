/*
 * Opens a dialog for adding a blocked contact each time the add button is tapped. It stores the
 * dialog's name and number inputs and its three buttons on the owning BlockNumbersFragment, so the
 * other listeners and the fragment's onActivityResult can read or fill them. Every tap builds a
 * new dialog and rebinds those fields.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockedContactClickListener implements android.view.View.OnClickListener {
    final BlockNumbersFragment fragment;

    AddBlockedContactClickListener(BlockNumbersFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        try {
            // Any failure while building the dialog, such as a view missing from the layout, is
            // caught below and shows a short toast instead of crashing.
            final Dialog dialog = new Dialog(fragment.r());
            dialog.setContentView(R.layout.foto_insert);
            dialog.setTitle("Add Blocked Contact");
            // These fragment fields are overwritten on every tap, so they always point at the
            // inputs of the latest dialog.
            fragment.nameInput = (EditText) dialog.findViewById(R.id.contact_name);
            fragment.numberInput = (EditText) dialog.findViewById(R.id.phone_number);
            fragment.addContactButton = (Button) dialog.findViewById(R.id.add_contact);
            fragment.addContactButton.setOnClickListener(new AddContactClickListener(this));
            fragment.blockButton = (Button) dialog.findViewById(R.id.btn_block);
            fragment.blockButton.setOnClickListener(new BlockNumberClickListener(this, dialog));
            dialog.show();
            fragment.cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
            fragment.cancelButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
        } catch (Exception ex) {
            Toast.makeText(fragment.r(), "exception", Toast.LENGTH_SHORT).show();
        }
    }
}
