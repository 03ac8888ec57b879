/*
 * Holds one city name; OperatorLookup.findByStdCode returns a list of these.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

/**
 * A city found by its STD code.
 */
class OperatorInfo {
	String cityName;

	OperatorInfo(String cityName) {
		this.cityName = cityName;
	}

	public String getCityName() {
		return cityName;
	}
}
