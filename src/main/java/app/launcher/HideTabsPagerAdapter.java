/*
 * Supplies fragments to a pager: page 0 is the hide list and every other position is the unhide
 * screen, with the page count set by the caller.
 */
package app.launcher;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvalia.ioslauncher.iphone14luncher.HideList;
import com.cyvalia.ioslauncher.iphone14luncher.UnHide_Apps_Activity;

public class HideTabsPagerAdapter extends FragmentStatePagerAdapter
{
	/**
	 * Every position from 1 up gets an UnHide_Apps_Activity fragment, so a count above 2 repeats
	 * that page.
	 */
	public int count;

	public HideTabsPagerAdapter(Context context, FragmentManager fm, int count)
	{
		super(fm);
		this.count = count;
	}

	@Override
	public int getCount()
	{
		return count;
	}

	@Override
	public Fragment getItem(int position)
	{
		if (position == 0)
		{
			return new HideList();
		}
		return new UnHide_Apps_Activity();
	}
}
