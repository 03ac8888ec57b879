/*
 * Feeds the STD screen's pager its two pages, creating a new fragment each time getItem is asked
 * for one.
 */
package com.Welvitix.CallingID.Mobilenumbertracker.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Welvitix.CallingID.Mobilenumbertracker.CityCodeFragment;
import com.Welvitix.CallingID.Mobilenumbertracker.SearchFragment;

/**
 * Pages of the STD screen: city to code, then code to city.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {

	public StdCodePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Any position other than 0 gives the code-to-city search page; getCount allows only 0 and
		// 1.
		if (position == 0)
			return new CityCodeFragment();
		return new SearchFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
