package app.launcher;

import android.content.Context;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.j0_2;

public class WallpaperPagerAdapter extends j0_2
{
	public int count;

	public WallpaperPagerAdapter(Context context, e0_2 fm, int count)
	{
		super(fm);
		this.count = count;
	}

	@Override
	public int c()
	{
		// The page count fixed at construction; context is not stored.
		return count;
	}
}
