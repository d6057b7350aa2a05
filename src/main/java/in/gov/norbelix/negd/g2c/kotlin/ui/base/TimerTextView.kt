/*
 * Shows a mm:ss countdown to an absolute end time in wall-clock milliseconds. A java.util.Timer
 * refreshes it at a fixed interval on a background thread, and each tick posts the text update to
 * the view's handler. Changing the end time or the interval cancels the timer and starts again.
 * Because a cancelled Timer cannot take new tasks, timerStale marks it for replacement on the next
 * start, and detaching from the window cancels it too.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class TimerTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        private const val INITIAL_ZERO = 0
    }

    private var timer = Timer()
    private var timerStale = false
    /**
     * Renames the property setter on the JVM so it does not clash with setEndTime(Long) below;
     * assigning endTime directly from Kotlin stores the value without restarting the timer.
     */
    @set:JvmName("assignEndTime")
    var endTime = 0L
    /**
     * Set once the countdown passes zero, so doOnTimeUP fires at most once while it stays true.
     */
    var ended = false
    private var interval = 1000L
    
    var doOnTimeUP: () -> Unit = {}

    // Formats the remaining time as mm:ss and fires the time-up action once when it runs out.
    fun getDurationBreakdown(millis: Long): String {
        if (millis < 0) {
            if (!ended) {
                ended = true
                doOnTimeUP()
            }
            return "00:00"
        }
        // Example: 125000 ms gives 0 hours, 2 minutes and 5 seconds, so "02:05"; hours are
        // subtracted first and never printed.
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val afterHours = millis - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes))
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    fun startTimer() {
        // An end time of 0 means none has been set, so nothing is scheduled.
        if (endTime == 0L) return

        if (timerStale) {
            timer = Timer()
            timerStale = false
        }

        timer.scheduleAtFixedRate(object : TimerTask() {
            // Updates the countdown text on the UI thread.
            override fun run() {
                // getHandler is null while the view is detached, so such ticks do nothing;
                // otherwise the remaining time is measured against System.currentTimeMillis on
                // every tick.
                if (handler == null) return
                handler.post { text = getDurationBreakdown(endTime - System.currentTimeMillis()) }
            }

        }, INITIAL_ZERO.toLong(), interval)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
        timerStale = true
    }

    fun setEndTime(endTime: Long) {
        // Negative values are ignored and leave the running countdown as it is.
        if (endTime < 0) return
        this.endTime = endTime
        timer.cancel()
        timerStale = true
        startTimer()
    }

    fun setInterval(interval: Long) {
        if (interval < 0) return
        this.interval = interval
        timer.cancel()
        timerStale = true
        startTimer()
    }
}
