package totp.authsheet

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Counts down the seconds an authenticator code stays valid: [authenticationTimeLeftLiveData] gets
 * the seconds left every second, down to 0.
 */
class AuthenticatorTimerManager {

    private val timeLeft = MutableLiveData<Int>()
    private var timer: CountDownTimer? = null
    private var totalSeconds = 0

    val authenticationTimeLeftLiveData: LiveData<Int>
        get() = timeLeft

    val secondsLeftText: String
        get() = (timeLeft.value ?: 0).toString()

    /** The share of the period still left, 0 to 100. */
    val progressPercentageLeft: Int
        get() = if (totalSeconds == 0) 0 else (timeLeft.value ?: 0) * 100 / totalSeconds

    /** Starts counting down [seconds] again from the top. */
    fun start(seconds: Int) {
        timer?.cancel()
        totalSeconds = seconds
        timeLeft.value = seconds
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeft.value = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                timeLeft.value = 0
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    fun cancel() = stop()
}
