/*
 * Stores blocked numbers and call log entries in two SQLite tables: callblocktable has an
 * auto-incrementing rowid plus name and number, and calllogtable holds name, number and time as
 * text. A caller builds the object with a Context, then calls open() to get a writable database
 * through the helper. After that it uses the insert, query and delete methods, and finally calls
 * close(). Every data method uses the database field that open() sets, so open() must come first.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallDatabase {
	public static final String ROW_ID_COLUMN = "rowid";
	public static final String PERSON_NAME_COLUMN = "personname";
	public static final String MOBILE_NUMBER_COLUMN = "mobilenumber";

    public static final String CONTACT_NAME_COLUMN = "contactname";
    public static final String TIME_COLUMN = "time";
    public static final String CONTACT_NUMBER_COLUMN = "contactnumber";
    public static final String CALL_BLOCKING_COLUMN = "callblocking";
    public static final String CALL_LOG_TABLE = "calllogtable";
    public static final String CALL_BLOCK_TABLE = "callblocktable";



    public static final int DATABASE_VERSION = 1;

    
    /**
     * The CREATE statements spell the table and column names as literals that match the constants
     * above, so the two must change together.
     */
    String createCallBlockSql= "create table callblocktable(rowid integer primary key autoincrement,personname text not null,mobilenumber text not null)";
    String createCallLogSql= "create table calllogtable(contactname text not null,contactnumber text not null,time text not null)";


	CallDatabaseOpenHelper helper;
	SQLiteDatabase database;
	Context context;
	
	public CallDatabase(Context context) {
		this.context=context;
		helper = new CallDatabaseOpenHelper(this, this.context);

		 
	}

	public CallDatabase(Foto_BlockCall call) {
	}

	CallDatabase open()
	{
		// getWritableDatabase opens the database file, creating it on first use. Returning this
		// lets a caller chain open() with an insert or a query.
		database = helper.getWritableDatabase();
		return this;
	}
	
	
	void close()
	{
		// Closing the helper also closes the database that open() returned, so open() must run
		// again before any further calls.
		helper.close();
	}

    long insertCallLog(String contactName,String contactNumber,String time)
    {
        ContentValues contentValues=new ContentValues();
        contentValues.put(CONTACT_NAME_COLUMN, contactName);
        contentValues.put(CONTACT_NUMBER_COLUMN, contactNumber);
        contentValues.put(TIME_COLUMN, time);
        // insert returns the new row id, or -1 when the insert fails, for example when a null
        // value meets one of the NOT NULL columns.
        return database.insert(CALL_LOG_TABLE, null, contentValues);

    }

    long insertCallBlock(String personName,String mobileNumber)
    {
        ContentValues contentValues=new ContentValues();
        contentValues.put(PERSON_NAME_COLUMN, personName);
        contentValues.put(MOBILE_NUMBER_COLUMN, mobileNumber);
        // The id comes from the autoincrement key, so inserting the same name and number twice
        // gives two rows with different ids.
        return database.insert(CALL_BLOCK_TABLE, null, contentValues);

    }

    // ------------------------------Query
    Cursor queryCallBlocks() {
 
		// A null selection and a null order return every blocked entry in storage order. The
		// caller owns the Cursor and must close it.
		return database.query(CALL_BLOCK_TABLE, new String[] {ROW_ID_COLUMN, PERSON_NAME_COLUMN, MOBILE_NUMBER_COLUMN}, null, null, null, null, null);
	}

    Cursor queryCallLogs() {

        return database.query(CALL_LOG_TABLE, new String[] {CONTACT_NAME_COLUMN, CONTACT_NUMBER_COLUMN, TIME_COLUMN}, null, null, null, null, null);
    }
     

	
	// --------------------Delete
	void deleteCallBlock(String key) {
		// key is the row id as text, bound through the ? placeholder. A key that matches no row
		// deletes nothing, and the count that delete returns is dropped.
		database.delete(CALL_BLOCK_TABLE, ROW_ID_COLUMN + "=?", new String[] {key});

	}

}
