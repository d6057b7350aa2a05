package app.shared.core.util;

import android.os.CountDownTimer;

/**
 * A countdown of an OTP screen; the screen's own timer class says what each tick and the end do.
 */
public abstract class CountDownTimerBase extends CountDownTimer {

    public CountDownTimerBase(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
