/*
 * Toggles the flashlight. The activity's launcherReady flag is read as the current torch state.
 * When the flag is true, the torch on the first camera is turned off and the plain icon is shown.
 * Otherwise the torch is turned on and the lit icon is shown. The flag then flips, and errors are
 * logged under "torch".
 */
package app.launcher;

import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

public class TorchToggleListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public TorchToggleListener(New_iLauncher_MainActivity main) {
        this.activity = main;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            if (this.activity.launcherReady) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    CameraManager cameraManager = this.activity.cameraManager;
                    // Only the first id from getCameraIdList is used. If that camera has no flash,
                    // setTorchMode throws, and an empty list throws on the [0] index; the catch
                    // below logs both cases.
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                }
                this.activity.flashlightIcon.setImageResource(R.drawable.ic_flash);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    CameraManager cameraManager = this.activity.cameraManager;
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                } else if (this.activity.flashlightIcon != null) {
                    throw null;
                }
                this.activity.flashlightIcon.setImageResource(R.drawable.ic_flash_on);
            }
            // The icon and the flag change only after setTorchMode returns, so an exception leaves
            // both matching the torch.
            this.activity.launcherReady = !this.activity.launcherReady;
        } catch (Exception e) {
            Log.e("torch", e.toString());
        }
    }
}
