/*
 * Shows a five-second countdown in a text view with one-second ticks, then logs the activity's
 * user session out when it ends.
 */
package app.login;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

public final class LogoutCountdownTimer extends CountDownTimer {
    public final AppCompatTextView countdownView;
    public final BaseActivity activity;

    public LogoutCountdownTimer(AppCompatTextView countdownView, BaseActivity activity) {
        super(5000L, 1000L);
        this.countdownView = countdownView;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        StringBuilder text = (new StringBuilder()).append("");
        // Integer division drops the fraction, so 4300 ms remaining displays 4.
        countdownView.setText(text.append(millisUntilFinished / 1000).toString());
    }

    @Override
    public void onFinish() {
        activity.logoutUserSession();
    }

}
