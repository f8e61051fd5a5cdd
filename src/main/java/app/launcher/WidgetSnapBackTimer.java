/*
 * Countdown that moves the floating assistive view's window past the right edge. Each tick sets x
 * to the screen width minus the view width, plus the square of speed for every 5 ms elapsed. On
 * finish, x rests at the screen width minus the view width, flush with the right edge.
 */
package app.launcher;

import android.os.CountDownTimer;
import android.view.WindowManager;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_FloatingWidgetService;

public class WidgetSnapBackTimer extends CountDownTimer {
    public final New_iLauncher_FloatingWidgetService service;
    public WindowManager.LayoutParams params = (WindowManager.LayoutParams) New_iLauncher_FloatingWidgetService.assistiveView.getLayoutParams();
    public final int speed;

    public WidgetSnapBackTimer(New_iLauncher_FloatingWidgetService service, long millisInFuture, long countDownInterval, int speed) {
        super(millisInFuture, countDownInterval);
        this.service = service;
        this.speed = speed;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.params.x = this.service.screenSize.x - New_iLauncher_FloatingWidgetService.assistiveView.getWidth();
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveView, this.params);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        long count = (500 - millisUntilFinished) / 5;
        // The sum is computed in long and then cast to int. For example, with a screen width of
        // 1080, a view width of 100, a speed of 3 and 400 ms left, x = 1080 + 9 * 20 - 100 = 1160.
        this.params.x = (int) (((long)this.service.screenSize.x + (long)(this.speed * this.speed) * count) - (long)New_iLauncher_FloatingWidgetService.assistiveView.getWidth());
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveView, this.params);
    }
}
