/*
 * Reacts to interstitial ad events for Foto_All_ContactsActivity. The c callback opens
 * Foto_Contact_CallActivity, and a failed load does nothing.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ContactAdListener extends AdListener {
    final Foto_All_ContactsActivity activity;

    ContactAdListener(
            Foto_All_ContactsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void c() {
        Intent intent = new Intent(activity.getApplicationContext(), Foto_Contact_CallActivity.class);
        activity.startActivity(intent);
    }
}
