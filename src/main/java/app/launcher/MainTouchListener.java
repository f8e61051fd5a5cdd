/*
 * Swallows every touch on its view: every action returns true and nothing else happens, so the
 * view's own touch handling never runs.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;

public class MainTouchListener implements View.OnTouchListener
{
	public MainTouchListener(New_iLauncher_MainActivity activity) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				return true;
			case MotionEvent.ACTION_UP:
				return true;
		}
		return true;
	}
}
