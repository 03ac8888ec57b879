/*
 * Feeds the ISD screen's pager its two pages, creating a new fragment each time getItem is asked
 * for one.
 */
package com.Welvitix.CallingID.Mobilenumbertracker.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Welvitix.CallingID.Mobilenumbertracker.CountryCodeFragment;
import com.Welvitix.CallingID.Mobilenumbertracker.IsdCodeFragment;

/**
 * Pages of the ISD screen: country to code, then code to countries.
 */
public class IsdCodePagerAdapter extends FragmentPagerAdapter {

	public IsdCodePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 1, and any position other than 0, gives the code-to-countries page; getCount
		// allows only 0 and 1.
		if (position == 0)
			return new CountryCodeFragment();
		return new IsdCodeFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
