/*
 * Hides the controls layout with a slide-down animation when the view is tapped.
 */
package app.launcher;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

public class SlideDownClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public SlideDownClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
				// Acts only while the layout is visible, so taps after it is hidden do not replay
				// the animation or change anything.
				if (activity.controlsLayout.getVisibility() == View.VISIBLE) {
				Animation slideDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
				activity.controlsLayout.startAnimation(slideDownAnimation);
				activity.controlsLayout.setVisibility(View.GONE);
				}
    }
}
