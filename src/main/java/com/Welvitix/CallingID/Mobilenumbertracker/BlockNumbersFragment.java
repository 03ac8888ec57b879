/*
 * Lists the blocked numbers stored in CallDatabase, with an add button that opens the add-contact
 * dialog. The database is opened in onCreateView and closed in onDestroyView. loadBlockedNumbers
 * requeries it during creation and again each time K runs. The dialog's inputs are kept in fields
 * here, so onActivityResult can fill them from a picked contact when the result matches
 * requestCode.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockNumbersFragment extends Fragment {
    @Override
    public void K() {
        super.K();
        try {
            loadBlockedNumbers();
        } catch (Exception ex) {
        }
    }

    public Context context;
    ListView listView;
    BlockedNumberAdapter adapter;
    RelativeLayout container;
    ImageView addButton;
    Button addContactButton, blockButton, cancelButton;
    int[] colors = {Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"), Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A")};
    /**
     * Usable only between the open in onCreateView and the close in onDestroyView.
     */
    CallDatabase database;
    /**
     * Holds the latest query result, and loadBlockedNumbers closes the previous cursor before
     * replacing it.
     */
    Cursor cursor;
    EditText nameInput, numberInput;
    TextView emptyView, hintView, statusText;
    Integer selectedIndex;
    /**
     * Compared with the request code of each activity result, and it defaults to 0.
     */
    protected int requestCode;

    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = r().getApplicationContext();
        View view = layoutInflater.inflate(R.layout.foto_numbers_block_fragment, viewGroup, false);
        // The database must be opened before loadBlockedNumbers queries it a few lines below.
        database = new CallDatabase(r());
        database.open();
        listView = (ListView) view.findViewById(R.id.number_block_listView);
        emptyView = (TextView) view.findViewById(R.id.text);
        loadBlockedNumbers();
        addButton = (ImageView) view.findViewById(R.id.add_block_contact);
        addButton.setOnClickListener(new AddBlockedContactClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.close();
    }

    /**
     * Requeries the blocked numbers and installs a new adapter. The empty-state text is hidden
     * when the cursor has one or more rows and shown when it has zero. Any exception, for example
     * from a null database or views that are not yet bound, is swallowed and leaves the list as it
     * was.
     */
    void loadBlockedNumbers() {
        try {
            if (cursor != null)
                cursor.close();
            cursor = database.queryCallBlocks();
            adapter = new BlockedNumberAdapter(this, r());
            try {
                // This block has its own catch, so a failure while setting visibility does not
                // stop the adapter from being installed.
                if (cursor.getCount() > 0)
                    emptyView.setVisibility(View.GONE);
                else
                    emptyView.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
            }
            listView.setAdapter(adapter);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onActivityResult(int p_requestCode, int resultCode, Intent data) {
        super.onActivityResult(p_requestCode, resultCode, data);
        try {
            // Only a result for requestCode with RESULT_OK is handled, so a cancelled pick leaves
            // the inputs untouched.
            if (p_requestCode == requestCode && resultCode == r().RESULT_OK) {
                String name = "";
                // Queries the returned contact URI with every column. A null data intent throws
                // here, and the outer catch swallows it.
                Cursor cur = r().getContentResolver().query(data.getData(), null, null, null, null);

                if (cur.getCount() > 0) {
                    // Each row overwrites both inputs, so when there are several rows the last
                    // row's name and number remain.
                    while (cur.moveToNext()) {
                        name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String telephone = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        nameInput.setText(name);
                        numberInput.setText(telephone);
                    }
                }
                cur.close();
            }


        } catch (Exception ex) {
        }
    }
}
