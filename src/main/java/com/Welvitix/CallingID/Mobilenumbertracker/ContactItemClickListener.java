/*
 * Handles a tap on a contact row. It records the position and increments a click counter in static
 * fields of Foto_All_ContactsActivity. Then it calls g on the interstitial ad when d returns true,
 * and otherwise opens Foto_Contact_CallActivity directly.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {
    final Foto_All_ContactsActivity activity;

    ContactItemClickListener(
            Foto_All_ContactsActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i,
            long l) {

        try {
            // Stored before either branch, so the position is set whichever way the next screen is
            // reached.
            Foto_All_ContactsActivity.selectedPosition = i;
            Foto_All_ContactsActivity.clickCount = Foto_All_ContactsActivity.clickCount + 1;
            // Any exception, including one from a null interstitialAd, is swallowed, and the tap
            // then does nothing further.
            if (activity.interstitialAd.d()) {
                activity.interstitialAd.g();
            } else {
                Intent intent = new Intent(activity.getApplicationContext(), Foto_Contact_CallActivity.class);
                activity.startActivity(intent);
            }


        }
        catch (Exception ex) {
        }

    }
}
