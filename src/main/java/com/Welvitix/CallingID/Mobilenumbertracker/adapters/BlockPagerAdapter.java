/*
 * Feeds the block screen's pager two pages, the blocked-number list and the blocked-call log,
 * building a new fragment on each getItem call.
 */
package com.Welvitix.CallingID.Mobilenumbertracker.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Welvitix.CallingID.Mobilenumbertracker.BlockNumbersFragment;
import com.Welvitix.CallingID.Mobilenumbertracker.CallLogFragment;

/** Page 0: the blocked numbers; page 1: the calls they made. */
public class BlockPagerAdapter extends FragmentPagerAdapter {

	public BlockPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Every position other than 0 gives the call log page; getCount keeps positions to 0 and
		// 1.
		return position == 0 ? new BlockNumbersFragment() : new CallLogFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
