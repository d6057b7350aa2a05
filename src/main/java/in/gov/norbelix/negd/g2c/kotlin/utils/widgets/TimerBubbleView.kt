package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Round floating bubble showing the time left of an authenticator code as m:ss, e.g. 75 seconds
 * shows "1:15". A negative time shows "0:00".
 */
class TimerBubbleView(context: Context) : FrameLayout(context) {

    val timerText: AppCompatTextView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
    }

    init {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt()
        layoutParams = LayoutParams(size, size)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#2755A3"))
        }
        addView(timerText)
        updateTimer(0)
    }

    fun updateTimer(timeInSec: Int) {
        val seconds = timeInSec.coerceAtLeast(0)
        timerText.text = String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60)
        contentDescription = timerText.text
    }
}
