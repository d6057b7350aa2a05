package app.shared.core.util;

import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown of an OTP screen; the screen's own timer class says what each tick and the end do.
 * The OTP wait's bar (filling second by second) and time left (mm:ss) are shown by showTimeLeft and
 * showTimeUp.
 */
public abstract class CountDownTimerBase extends CountDownTimer {
    protected final long millisInFuture;

    public CountDownTimerBase(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
    }

    /** The bar filled by the seconds gone, the text the time left as mm:ss. */
    protected void showTimeLeft(ProgressBar bar, TextView text, long millisUntilFinished) {
        long left = millisUntilFinished / 1000;
        bar.setProgress((int) ((millisInFuture - millisUntilFinished) / 1000));
        text.setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
    }

    /** The bar full, the text 00:00. */
    protected static void showTimeUp(ProgressBar bar, TextView text) {
        bar.setProgress(bar.getMax());
        text.setText("00:00");
    }
}
