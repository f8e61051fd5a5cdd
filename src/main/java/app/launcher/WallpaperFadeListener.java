/*
 * Fade listener for the wallpaper screen that keeps the animation passed to it; its start and
 * repeat callbacks take no action.
 */
package app.launcher;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.cyvalia.ioslauncher.iphone14luncher.SetWallpepar_Activity;

public class WallpaperFadeListener implements Animation.AnimationListener
{
	/**
	 * Assigned once in the constructor; the activity and image view arguments are not kept.
	 */
	public final Animation animation;

	public WallpaperFadeListener(SetWallpepar_Activity activity, ImageView imageView, Animation animation)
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
