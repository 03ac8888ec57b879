/*
 * Every lookup goes through query, which runs one raw SQL statement, copies each row's columns
 * into a String array, and closes both the cursor and the helper. The database is therefore
 * reopened on every call. column, codes and findOperators turn those arrays into strings,
 * CodeEntry objects or OperatorInfo objects. addEntry is the only method that writes, and it also
 * closes the helper when done.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the operator database (ScripDatabase.databaseName, copied from the assets on the first
 * run): mobile series and area codes, STD codes and ISD codes. Unknown inputs give empty lists.
 */
class OperatorLookup {
	OperatorDatabaseHelper helper;

	OperatorLookup(Context context) {
		helper = new OperatorDatabaseHelper(context);
	}

	/**
	 * Every row of the query, as the texts of its columns.
	 */
	List<String[]> query(String sql, String... args) {
		List<String[]> rows = new ArrayList<String[]>();
		// getReadableDatabase opens the file again here, because the previous call closed the
		// helper.
		Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args);
		while (cursor.moveToNext()) {
			String[] row = new String[cursor.getColumnCount()];
			for (int i = 0; i < row.length; i++)
				row[i] = cursor.getString(i);
			rows.add(row);
		}
		cursor.close();
		// No handle is kept between lookups, so each call pays the cost of opening the database.
		helper.close();
		return rows;
	}

	String[] column(String sql) {
		List<String> values = new ArrayList<String>();
		for (String[] row : query(sql))
			values.add(row[0]);
		// Keeps only the first column; an empty result gives an empty array.
		return values.toArray(new String[0]);
	}

	/**
	 * CodeEntry(name or country, code) of each row whose first column names it.
	 */
	List codes(String sql, String arg) {
		List entries = new ArrayList();
		for (String[] row : query(sql, arg))
			entries.add(new CodeEntry(row[0], Integer.parseInt(row[1])));
		return entries;
	}

	/**
	 * Operator, circle (or state), icon index into operatorIcons, and the latitude and longitude
	 * of the circle, for a 4-digit Indian series or a 3-digit US/Canadian area code.
	 */
	List findOperators(String prefix) {
		List entries = new ArrayList();
		// For example, a prefix such as "9876" returns every series row stored with exactly that
		// code text.
		for (String[] r : query("select rowid, operator, circle, icon, lat, lon from series where code = ?", prefix))
			entries.add(new CodeEntry(Integer.parseInt(r[0]), r[1], r[2], Integer.parseInt(r[3]), r[4], r[5]));
		return entries;
	}

	/**
	 * STD codes with their leading 0, as the screen shows them.
	 */
	String[] getStdCodes() {
		return column("select code from stdcode");
	}

	List findByStdCode(String code) {
		List cities = new ArrayList();
		for (String[] row : query("select city from stdcode where code = ?", code))
			cities.add(new OperatorInfo(row[0]));
		return cities;
	}

	String[] getCityNames() {
		return column("select city from stdcode");
	}

	/**
	 * Codes without their leading 0: "022" reads as 22.
	 */
	List getCityCodes(String city) {
		return codes("select city, code from stdcode where city = ?", city);
	}

	String[] getCountryNames() {
		return column("select country from isd");
	}

	List getCountryCodes(String country) {
		return codes("select country, code from isd where country = ?", country);
	}

	/**
	 * The countries of an ISD code, each in getState().
	 */
	List searchByIsdCode(String code) {
		return codes("select country, code from isd where code = ?", code);
	}

	/**
	 * Stores a city (getState()) and its STD code (getCode(), written with its leading 0).
	 */
	void addEntry(CodeEntry entry) {
		ContentValues values = new ContentValues();
		values.put("city", entry.getState());
		// For example, code 22 is stored as "022", the form getStdCodes returns; codes later
		// parses it back as 22.
		values.put("code", "0" + entry.getCode());
		// The insert does not check whether the city already has a row, so adding the same city
		// twice stores two rows.
		helper.getWritableDatabase().insert("stdcode", null, values);
		helper.close();
	}
}
