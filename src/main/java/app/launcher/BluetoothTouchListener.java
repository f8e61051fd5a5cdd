/*
 * Animates the control-center Bluetooth button on touch and toggles the device's Bluetooth on
 * release. The button background is swapped to match the new state.
 */
package app.launcher;

import anim.ScaleAnimator;

import android.bluetooth.BluetoothAdapter;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

public class BluetoothTouchListener implements View.OnTouchListener
{
	public final New_iLauncher_MainActivity activity;

	public BluetoothTouchListener(New_iLauncher_MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				ScaleAnimator anim = new ScaleAnimator(activity.bluetoothIcon);
				// Grows the icon by the margin dimension relative to its width. For example, a
				// 16px margin on an 80px icon gives 16/80 + 1 = 1.2.
				anim.setScale(activity.getResources().getDimension(R.dimen.control_center_margin) / activity.bluetoothIcon.getWidth() + 1);
				anim.setDuration(500);
				anim.start();
				return true;
			case MotionEvent.ACTION_UP:
				ScaleAnimator anim2 = new ScaleAnimator(activity.bluetoothIcon);
				anim2.setScale(1);
				anim2.setDuration(500);
				anim2.start();
				// Toggle Bluetooth and update the button background
				BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				// On a device without a Bluetooth adapter, the release only plays the shrink
				// animation.
				if (bluetoothAdapter != null)
				{
					if (bluetoothAdapter.isEnabled())
					{
						bluetoothAdapter.disable();
						activity.bluetoothIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
					}
					else
					{
						bluetoothAdapter.enable();
						activity.bluetoothIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
					}
				}
				return true;
		}
		// Returning true for every action keeps this listener receiving the rest of the gesture,
		// including ACTION_UP after ACTION_DOWN.
		return true;
	}
}
