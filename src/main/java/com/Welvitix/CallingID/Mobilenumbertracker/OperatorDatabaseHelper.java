/*
 * Helper that hands out readable and writable handles on the operator database for OperatorLookup.
 * Its create and upgrade hooks add no tables, so the tables must already exist in the file.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opens ScripDatabase.databaseName at schema version 1; onCreate creates no tables.
 */
class OperatorDatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * Stored, but never read in this class.
	 */
	Context context=null;
	public OperatorDatabaseHelper(Context context)
	{
		super(context, ScripDatabase.databaseName, null, 1);
		this.context=context;
	}
 
	@Override
	public void onCreate(SQLiteDatabase db) {
}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,	int newVersion) {
	// Only logs; onCreate below runs no statements.
	Log.w("DBHelper", "Upgrading database from version " + oldVersion + " to "+ newVersion + ", which will destroy all old data");
	onCreate(db);
	}


}
