/*
 * SQLiteOpenHelper for the "callblocking" database at version 1. On first creation it runs the
 * block-table and log-table CREATE statements held by the owning CallDatabase.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallDatabaseOpenHelper extends SQLiteOpenHelper {
	/**
	 * Holds the CREATE statements; they must be set before the database is first opened.
	 */
	final CallDatabase callDatabase;
	
	public CallDatabaseOpenHelper(CallDatabase callDatabase, Context context) {
		// onCreate runs only when the "callblocking" file does not yet exist.
		super(context,"callblocking", null, 1);
		this.callDatabase=callDatabase;
	}

	public void onCreate(SQLiteDatabase sqlitedatabase) {
		// Both tables are created in the same onCreate, the block table first.
		sqlitedatabase.execSQL(callDatabase.createCallBlockSql);
		System.out.println("databasetable created....");
		sqlitedatabase.execSQL(callDatabase.createCallLogSql);
		System.out.println("databasetable created....");
	}

	/**
	 * Raising the version above 1 calls this empty method, so the tables are left unaltered.
	 */
	public void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion) {
	}
}
