/*
 * Countdown that slides the floating assistive view off the left edge. Each tick moves its window
 * x further negative by the square of speed for every 5 ms elapsed. On finish, x is set back to 0.
 */
package app.launcher;

import android.os.CountDownTimer;
import android.view.WindowManager;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_FloatingWidgetService;

public class WidgetSlideOutTimer extends CountDownTimer {
    /**
     * assistiveView must already be set when the timer is constructed, or this initializer throws.
     */
    public WindowManager.LayoutParams params = (WindowManager.LayoutParams) New_iLauncher_FloatingWidgetService.assistiveView.getLayoutParams();
    public final int speed;

    public WidgetSlideOutTimer(New_iLauncher_FloatingWidgetService service, long millisInFuture, long countDownInterval, int speed) {
        super(millisInFuture, countDownInterval);
        this.speed = speed;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.params.x = 0;
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveView, this.params);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Elapsed time is taken from a 500 ms run; for example, 400 ms left gives (500 - 400) / 5
        // = 20 steps, and a speed of 3 puts x at -9 * 20 = -180.
        long count = (500 - millisUntilFinished) / 5;
        this.params.x = 0 - (this.speed * this.speed * ((int)count));
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveView, this.params);
    }
}
