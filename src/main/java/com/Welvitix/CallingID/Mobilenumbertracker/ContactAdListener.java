package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Intent;

class ContactAdListener extends com.google.android.gms.ads.a_2 {
    final Foto_All_ContactsActivity activity;

    ContactAdListener(
            Foto_All_ContactsActivity foto_all_contactsactivity) {
        activity = foto_all_contactsactivity;
    }


    @Override
    public void a(int errorCode) {

    }

    @Override
    public void c() {
        Intent intent = new Intent(activity.getApplicationContext(), Foto_Contact_CallActivity.class);
        activity.startActivity(intent);
    }
}
