package com.Welvitix.CallingID.Mobilenumbertracker;

import android.content.Context;

import java.util.List;

/**
 * The number search and ISD screens' name for OperatorLookup, plus their two lookups.
 */
class DatabaseHelper2 extends OperatorLookup {

	DatabaseHelper2(Context context) {
		super(context);
	}

	/**
	 * Entries with region = latitude and label = longitude, as displayLocation takes them.
	 */
	List searchByPrefix(String prefix) {
		return findOperators(prefix);
	}

	/**
	 * The countries of an ISD code, each in getState().
	 */
	List searchByIsdCode(String code) {
		return codes("select country, code from isd where code = ?", code);
	}
}
