package app.launcher;

import android.bluetooth.BluetoothAdapter;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

/**
 * Press feedback and Bluetooth toggle for the control center button.
 */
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
				n2.a_2 anim = new n2.a_2(activity.bluetoothButton);
				// Value is margin / width + 1, e.g. a 20 px margin on a 200 px button gives 1.1.
				anim.c(activity.getResources().getDimension(R.dimen.control_center_margin) / activity.bluetoothButton.getWidth() + 1);
				anim.d(500);
				anim.e();
				return true;
			case MotionEvent.ACTION_UP:
				n2.a_2 anim2 = new n2.a_2(activity.bluetoothButton);
				anim2.c(1);
				anim2.d(500);
				anim2.e();
				// Toggle Bluetooth and update the button background
				BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				// Null on devices without Bluetooth; then only the release animation runs.
				if (bluetoothAdapter != null)
				{
					if (bluetoothAdapter.isEnabled())
					{
						bluetoothAdapter.disable();
						activity.bluetoothButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
					}
					else
					{
						bluetoothAdapter.enable();
						activity.bluetoothButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
					}
				}
				return true;
		}
		// Consuming every action keeps the button's own click handling from firing.
		return true;
	}
}
