/*
 * Animation listener for the wallpaper screen that holds the animation it was given; start and
 * repeat events do nothing.
 */
package app.launcher;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.cyvalia.ioslauncher.iphone14luncher.SetWallpepar_Activity;

public class WallpaperAnimationListener implements Animation.AnimationListener
{
	/**
	 * Set once in the constructor; the activity and image view arguments are not stored.
	 */
	public final Animation animation;

	public WallpaperAnimationListener(SetWallpepar_Activity activity, ImageView imageView, Animation animation)
	{
		this.animation = animation;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		throw null;
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{

	}
}
