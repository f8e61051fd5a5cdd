/*
 * Makes the control-center home button act like a home key. A press enlarges it, a release shrinks
 * it back and launches the home screen, and every touch collapses the sliding panel.
 */
package app.launcher;

import anim.ScaleAnimator;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class HomeTouchListener implements View.OnTouchListener
{
	public final New_iLauncher_MainActivity activity;

	public HomeTouchListener(New_iLauncher_MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				ScaleAnimator anim = new ScaleAnimator(activity.homeLayout);
				// The scale grows by half the margin relative to the width. For example, 8px on an
				// 80px button gives 8/80 + 1 = 1.1.
				anim.setScale(activity.getResources().getDimension(R.dimen.control_center_margin_half) / activity.homeLayout.getWidth() + 1);
				anim.setDuration(500);
				anim.start();
				break;
			case MotionEvent.ACTION_UP:
				// Handle UP press and go to the home screen.
				ScaleAnimator anim2 = new ScaleAnimator(activity.homeLayout);
				anim2.setScale(1);
				anim2.setDuration(500);
				anim2.start();
				Intent homeIntent = new Intent(Intent.ACTION_MAIN);
				homeIntent.addCategory(Intent.CATEGORY_HOME);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(homeIntent);
				break;
		}
		// Runs for every action, including ACTION_DOWN and moves, so the panel collapses as soon
		// as the button is touched.
		activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
		return true;
	}
}
