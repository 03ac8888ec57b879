/*
 * Copies a prebuilt SQLite file from the app's assets into the app's database folder and reads the
 * symbol column of its Scrip table. The constructor fixes the target folder. copyDatabase first
 * opens the helper, then overwrites the file at that path byte for byte and closes the connection.
 * Because of that, openDatabase must run again before getSymbols, and closeDatabase releases the
 * connection afterwards. Any failure while copying, and any SQLite failure while querying, is
 * rethrown as java.lang.Error.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ScripDatabase {

    
    Context context;
    /**
     * The folder of the helper's database, so copyDatabase overwrites the file the helper opens.
     */
    String databasePath;
    /**
     * A single name, set in the static block, serves both as the asset name and as the file name
     * appended to databasePath.
     */
    static String databaseName = null;
    private SQLiteDatabase database;
    private OperatorDatabaseHelper helper;
    private static final int version=1;

    static {
        databaseName="findmobilenumberlocation";
    }

    ScripDatabase(Context context) {
        super();
        this.context = context;
        // getParent drops the file name, so databasePath + databaseName rebuilds the full file
        // path.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        helper =new OperatorDatabaseHelper(context);
    }

    /**
     * Checks only that the file is present, not its content or schema.
     */
    public boolean databaseExists() {
        File databaseFile = new File(this.databasePath + databaseName);
        return databaseFile.exists();
    }

    public void copyDatabase() {
        this.openDatabase(); // By calling this method an empty database
                             // will be created into the default system path
                             // of your application so we are gonna be able
                             // to overwrite that database with our database.
        try {           
            // The asset is opened by databaseName, so it must sit at the root of assets under
            // exactly that name.
            InputStream assetDatabase = context.getAssets().open(databaseName);
            // Path to the just created empty database
            OutputStream appDatabase = new FileOutputStream(this.databasePath + databaseName);
            // Transfering bytes from inputstream to outputstream
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks; for example, a 3000-byte asset is written as 1024, 1024
            // and 952 bytes.
            while ((length = assetDatabase.read(buffer)) > 0) {
                appDatabase.write(buffer, 0, length);
            }
            // After this close, the field still points at a closed connection, which is why
            // openDatabase must run again before a query.
            if (database.isOpen()) {
                database.close();
            }
            appDatabase.flush();
            appDatabase.close();
            assetDatabase.close();
        } 
        catch (FileNotFoundException e) {
            // Checked and unchecked failures alike become Error, which catch (Exception) blocks in
            // callers do not intercept.
            throw new Error( "file not found --  " + e.getMessage() );
        } 
        catch (IOException e) {
            throw new Error( "io exception " + e.getMessage() );
        } 
        catch (Exception e) {   
            throw new Error( " exception " + e.getMessage() );
        }
    }

    /**
     * Returns this so calls can chain, as in openDatabase().getSymbols().
     */
    public ScripDatabase openDatabase() {
        //Open the database
        database = helper.getWritableDatabase();
        return this;
    }

    /**
     * Fills a fixed 1326-slot array in cursor order. With 1000 rows, indexes 1000 to 1325 stay
     * null. More than 1326 rows throw ArrayIndexOutOfBoundsException, which the SQLiteException
     * catch does not handle. It needs an open database, so run openDatabase first.
     */
    public String[] getSymbols() {
        try {
            Cursor cursor =null;
            cursor =database.rawQuery("select symbol,company_name from Scrip",null);        
            String s [] =new String[1326];
            int i=0;
            if (cursor.moveToFirst()) {
                do {
                    s[i] = cursor.getString(cursor.getColumnIndex("symbol"));
                    i++;
                } while(cursor.moveToNext());
            }
            cursor.close();
            return s;
        }
        catch(SQLiteException e) { 
            throw new Error( " *** ERROR in cursor *** " + e.getMessage() );
        }
    }

    /**
     * Swallows any failure, including a null database when openDatabase never ran, and only prints
     * the stack trace.
     */
    public void closeDatabase() {
        try {
            database.close();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
