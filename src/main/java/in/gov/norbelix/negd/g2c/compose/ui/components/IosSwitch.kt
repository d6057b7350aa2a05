/*
 * A `CompoundButton` drawn on a canvas as a rounded track with a sliding thumb. A single
 * `progress` value, from 0 (off) to 1 (on), sets both the track colour blend and the thumb
 * position in `onDraw`. `setChecked` moves `progress` with a 250 ms animator when the view is
 * attached and laid out, and otherwise jumps straight to the target. Detaching cancels any running
 * animation and snaps `progress` to the checked state. Colours come from XML attributes in `init`
 * and can be changed later through setters that redraw the view.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.Switch
import `in`.gov.norbelix.negd.g2c.R
import kotlin.math.roundToInt

/**
 * # IosSwitch
 *
 * iOS-style switch drawn on a canvas: a rounded track whose colour blends from
 * [trackOffColor] to [trackOnColor] and a pill-shaped thumb that slides along it.
 */
class IosSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CompoundButton(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null
    private var isUserToggle = false
    private val density = resources.displayMetrics.density
    /**
     * Fixed sizes in px, from dp multiplied by density. `onMeasure` asks for the track size plus
     * padding, and `onDraw` centres the track in whatever space the view receives.
     */
    private val trackWidth = 58.0f * density
    private val trackHeight = 26.0f * density
    private val thumbWidth = 35.0f * density
    private val thumbInset = 2.0f * density

    /**
     * Changing a colour triggers a redraw. The track colour is read on each draw.
     */
    var trackOnColor: Int = Color.parseColor("#2D3A8C")
        set(value) {
            field = value
            invalidate()
        }

    var trackOffColor: Int = Color.parseColor("#DCDDE3")
        set(value) {
            field = value
            invalidate()
        }

    var thumbColor: Int = Color.WHITE
        set(value) {
            field = value
            // `thumbPaint` is not set again in `onDraw`, so the setter has to update it directly.
            thumbPaint.color = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x26000000 }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 0.5f * density
        color = 0x14000000
    }
    private val rect = RectF()
    private val colorEvaluator = ArgbEvaluator()
    /**
     * Changed only in `init`, by the animator, by the snap in `setChecked`, and on detach.
     */
    private var progress: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.IosSwitch)
        // Styleable indices: 0 thumb colour, 1 track off colour, 2 track on colour.
        trackOnColor = array.getColor(2, trackOnColor)
        trackOffColor = array.getColor(1, trackOffColor)
        thumbColor = array.getColor(0, thumbColor)
        // Recycled after all three reads. The values are already copied into the fields.
        array.recycle()

        // Without this the view is a clickable surface, not a proper switch.
        setButtonDrawable(null)
        background = null
        isClickable = true
        isFocusable = true

        // Start in the settled state so the first bind doesn't animate from 0.
        progress = if (isChecked) 1.0f else 0.0f
    }

    // Assigned last: the superclass constructor may call setChecked before this class is initialised.
    private val animationEnabled = true

    // Announce correctly to TalkBack as a switch, not a custom view.
    override fun getAccessibilityClassName(): CharSequence = Switch::class.java.name

    override fun onDetachedFromWindow() {
        animator?.cancel()
        progress = if (isChecked) 1.0f else 0.0f
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Geometry is computed at draw time from the padding and the current size.
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val trackLeft = (availableWidth - trackWidth) / 2.0f + paddingLeft
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        val trackTop = (availableHeight - trackHeight) / 2.0f + paddingTop
        val trackRadius = trackHeight / 2.0f

        // Blends the off and on colours in ARGB, so halfway through the animation the track shows
        // a colour between them.
        trackPaint.color = colorEvaluator.evaluate(progress, trackOffColor, trackOnColor) as Int
        rect.set(trackLeft, trackTop, trackLeft + trackWidth, trackTop + trackHeight)
        canvas.drawRoundRect(rect, trackRadius, trackRadius, trackPaint)

        // Thumb position: interpolate between left and right inside the track inset.
        val thumbHeight = trackHeight - 2 * thumbInset
        // The thumb moves across the track minus both insets and its own width. At density 1 that
        // distance is 58 − 4 − 35 = 19px, so progress 0.5 puts the thumb 9.5px right of its off
        // position.
        val thumbLeft = (trackWidth - 2 * thumbInset - thumbWidth) * progress + (trackLeft + thumbInset)
        val thumbY = trackTop + thumbInset
        val thumbRadius = thumbHeight / 2.0f
        val thumbBottom = thumbHeight + thumbY

        // Simulated soft shadow beneath the thumb.
        rect.set(thumbLeft, 0.75f * density + thumbY, thumbLeft + thumbWidth, 0.75f * density + thumbBottom)
        canvas.drawRoundRect(rect, thumbRadius, thumbRadius, shadowPaint)

        // Thumb itself + subtle border for contrast against the off-coloured track.
        rect.set(thumbLeft, thumbY, thumbWidth + thumbLeft, thumbBottom)
        canvas.drawRoundRect(rect, thumbRadius, thumbRadius, thumbPaint)
        canvas.drawRoundRect(rect, thumbRadius, thumbRadius, borderPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // `resolveSize` uses the desired size unless the parent's spec forces or caps it.
        val desiredWidth = (trackWidth + paddingLeft + paddingRight).roundToInt()
        val desiredHeight = (trackHeight + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(
            View.resolveSize(desiredWidth, widthMeasureSpec),
            View.resolveSize(desiredHeight, heightMeasureSpec),
        )
    }

    override fun setChecked(checked: Boolean) {
        // Computed before calling super, because afterwards `isChecked` already equals `checked`.
        val changed = checked != isChecked
        super.setChecked(checked)
        if (animationEnabled && changed) {
            val target = if (checked) 1.0f else 0.0f
            animator?.cancel()
            // The animator starts from the current `progress`. A toggle made mid-animation
            // therefore reverses from where the thumb is instead of jumping to an end first.
            if (isAttachedToWindow && isLaidOut) {
                animator = ValueAnimator.ofFloat(progress, target).apply {
                    duration = 250L
                    interpolator = DecelerateInterpolator(1.5f)
                    addUpdateListener { animation ->
                        progress = animation.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
            } else {
                progress = target
                invalidate()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled switch is drawn at half opacity.
        alpha = if (enabled) 1.0f else 0.5f
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(
            if (listener != null) {
                // The wrapper forwards the same button and state to the given listener. Passing
                // null clears it.
                OnCheckedChangeListener { button, checked -> listener.onCheckedChanged(button, checked) }
            } else {
                null
            }
        )
    }

    override fun toggle() {
        // The flag is true only while `super.toggle()` runs. `finally` clears it even if that call
        // throws.
        isUserToggle = true
        try {
            super.toggle()
        } finally {
            isUserToggle = false
        }
    }
}
