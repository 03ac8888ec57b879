/*
 * Block-list screen. It opens the callblocking database and puts a BlockPagerAdapter in the pager.
 * addBlock builds a dialog and stores its name and number fields in nameInput and numberInput, the
 * same fields that BlockNumberClickListener overwrites for the fragment's dialog.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.Welvitix.CallingID.Mobilenumbertracker.adapters.BlockPagerAdapter;

public class Foto_Contact_BlockActivity extends FragmentActivity {
	/**
	 * Replaced by every addBlock call and by BlockNumberClickListener, so they always refer to the
	 * dialog set most recently.
	 */
	EditText nameInput, numberInput;
	CallDatabase callDatabase;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.foto_contact_block);
		callDatabase = new CallDatabase(this);
		callDatabase.open();
		try {
			ViewPager v = (ViewPager) findViewById(R.id.pager);
			v.setAdapter(new BlockPagerAdapter(j()));
		} catch (Exception e) {
		}
	}

	/** android:onClick of the layout's add button: the block dialog of this screen. */
	public void addBlock(View view) {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.foto_insert);
		nameInput = (EditText) dialog.findViewById(R.id.contact_name);
		numberInput = (EditText) dialog.findViewById(R.id.phone_number);
		// The contact-picker button is hidden in this screen's dialog, so the name and number can
		// only be typed.
		dialog.findViewById(R.id.add_contact).setVisibility(View.GONE);
		dialog.findViewById(R.id.btn_block).setOnClickListener(new SaveBlockContactListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}
}
