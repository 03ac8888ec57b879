/*
 * Click handler for the block dialog's add-contact control. It opens the system phone-number
 * picker from the fragment held by the given AddBlockedContactClickListener, passing that
 * fragment's requestCode.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the contact picker; BlockNumbersFragment.onActivityResult puts the picked name and
 * number into the dialog.
 */
class AddContactClickListener implements View.OnClickListener {
    final AddBlockedContactClickListener listener;

    AddContactClickListener(AddBlockedContactClickListener listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The fragment, not its activity, starts the picker, so the result comes back to the
        // fragment tagged with this same requestCode.
        listener.fragment.startActivityForResult(intent, listener.fragment.requestCode);
    }
}
