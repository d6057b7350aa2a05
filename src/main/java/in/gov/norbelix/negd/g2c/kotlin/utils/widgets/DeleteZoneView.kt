/*
 * A bottom-centred drop target that starts hidden and ignores clicks, showing a tinted circular
 * icon at 0.8 scale. Callers toggle it with show and hide and animate the icon's scale with
 * scaleIcon, for example to enlarge it as something moves over it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.files.getColorFor

class DeleteZoneView(context: Context) : FrameLayout(context) {

    val iconView: AppCompatImageView = AppCompatImageView(context).apply {
        setImageResource(2131231450)
        val st = context.getColorFor(2131100788)
        setColorFilter(st)
        layoutParams = LayoutParams(
            resources.getDimension(2131166502).toInt(),
            resources.getDimension(2131166502).toInt(),
            Gravity.CENTER
        )

        setBackgroundResource(2131232296)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131100034))

        // Starting below full size lets scaleIcon grow the icon toward 1 or beyond.
        scaleX = 0.8f
        scaleY = 0.8f
    }

    init {
        layoutParams = LayoutParams(
            resources.getDimension(2131166159).toInt(),
            resources.getDimension(2131166159).toInt()
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }

        isClickable = false
        visibility = GONE

        // Turning off clipping lets the icon draw past the frame when scaled above its laid-out
        // size.
        clipChildren = false
        clipToPadding = false

        addView(iconView)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun scaleIcon(scale: Float) {
        // A new scale animation on the same properties replaces one still running, so rapid calls
        // end at the latest value.
        iconView.animate().scaleX(scale).scaleY(scale).start()
    }
}
