/*
 * An EditText that hides its own background and draws the PIN itself as a row of rounded boxes,
 * one character per box, with an optional mask, an accent highlight on the next empty box and a
 * blinking cursor. The constructors run init, which scales the default sizes by screen density,
 * overrides them from XML attributes and rebuilds the paints from the final values. onDraw lays
 * the boxes out across the padded width on every redraw. The blink task is posted from init and on
 * focus gain and removed on focus loss or detach; cursorAlpha is the shared value that onDraw
 * applies to the cursor.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ActionMode
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.toColorInt
import app.helpers.DyslexicFont
import app.ui.widgets.PinBoxBlinkRunnable
import `in`.gov.norbelix.negd.g2c.R

class CustomPinBoxEditText : AppCompatEditText {

    private var maskOn = false
    private var showActiveHighlight = false
    private var fillColor = 0
    private var strokeWidth = 2f
    private var cornerRadius = 10f
    private var boxHeight = 50f
    private var boxSpacingDp = 20f
    private var borderColor = "#BFC1C5".toColorInt()
    private var textColor = "#1C1D1F".toColorInt()
    private var accentColor = "#007AFF".toColorInt()
    /**
     * Kept as a Float because onDraw uses it directly in the box-width arithmetic; maxLength is
     * the same count as an Int.
     */
    private var pinLength = 6f
    private var textSize = 19f
    private var maxLength = 6
    /**
     * Copied from boxSpacingDp in init; a negative value switches onDraw to equal box and gap
     * widths.
     */
    private var spacing = 60f
    internal var onClickListener: OnClickListener? = null
    /**
     * Alpha applied to the cursor on each draw; reset to fully opaque when focus is lost.
     */
    @JvmField var cursorAlpha = 255
    @JvmField var shouldRedraw = true

    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Posted to the main-thread handler in init and on focus gain, removed on blur and detach.
     */
    private val cursorBlinkTask = PinBoxBlinkRunnable(this)

    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = accentColor
        strokeWidth = 4f
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Set from the unscaled stroke width here; init resets it after density scaling and
        // attributes are applied.
        strokeWidth = this@CustomPinBoxEditText.strokeWidth / 1.5f
        color = borderColor
    }
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val activeBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CustomPinBoxEditText.strokeWidth
        color = accentColor
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context, attrs) }

    private fun init(context: Context, attrs: AttributeSet?) {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val density = metrics.density
        // Defaults are given in dp and converted to pixels before attributes are read, because
        // getDimension already returns pixels.
        cornerRadius *= density
        boxHeight *= density
        boxSpacingDp *= density
        strokeWidth *= density
        cursorPaint.apply {
            color = accentColor
            strokeWidth = 5f
        }
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomPinBoxEditText)
            cornerRadius = typedArray.getDimension(1, cornerRadius)
            boxHeight = typedArray.getDimension(4, boxHeight)
            boxSpacingDp = typedArray.getDimension(5, boxSpacingDp)
            borderColor = typedArray.getColor(0, borderColor)
            textColor = typedArray.getColor(7, textColor)
            // The PIN length attribute falls back to maxLength, so the default is six boxes.
            pinLength = typedArray.getInt(2, maxLength).toFloat()
            // The default text size of 19 is treated as sp and converted to pixels with the
            // display metrics.
            textSize = typedArray.getDimension(8,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics))
            fillColor = typedArray.getColor(3, fillColor)
            strokeWidth = typedArray.getDimension(6, strokeWidth)
            accentColor = typedArray.getColor(9, accentColor)
            maskOn = typedArray.getBoolean(10, false)
            showActiveHighlight = typedArray.getBoolean(11, false)
            typedArray.recycle()
        }
        maxLength = pinLength.toInt()
        spacing = boxSpacingDp
        borderPaint.apply {
            color = borderColor
            strokeWidth = this@CustomPinBoxEditText.strokeWidth / 1.5f
        }
        // Rebuilt rather than updated so the final text size, colour and the optional dyslexic
        // typeface all apply together.
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = this@CustomPinBoxEditText.textSize
            textAlign = Paint.Align.CENTER
            if (DyslexicFont.INSTANCE.isDyslexicEnabled && DyslexicFont.INSTANCE.typeface != null) {
                typeface = DyslexicFont.INSTANCE.typeface
            }
        }
        fillPaint.apply {
            color = fillColor
            style = Paint.Style.FILL
        }
        activeBorderPaint.apply {
            color = accentColor
            strokeWidth = this@CustomPinBoxEditText.strokeWidth
        }
        // Removes the standard EditText background so only the drawn boxes are visible.
        setBackgroundResource(0)
        handler.post(cursorBlinkTask)
        // Clicks reach the underlying view here and are forwarded to the listener stored by the
        // overridden setOnClickListener.
        super.setOnClickListener { onClickListener?.onClick(it) }
    }

    fun isMaskOn(): Boolean {
        return maskOn
    }

    fun toggleOtpVisibility() {
        maskOn = !maskOn
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(cursorBlinkTask)
    }

    override fun onDraw(canvas: Canvas) {
        // Example with width 360, no padding, six boxes and spacing 20: boxWidth is (360 - 20 * 5)
        // / 6, about 43.3; each step adds (43.3 + 20).toInt() = 63, so the row ends slightly short
        // of the right edge. With negative spacing each box is 360 / 11, about 32.7, and steps are
        // 65.
        val availableWidth = width - paddingRight - paddingLeft
        // A negative spacing makes every gap as wide as a box.
        val boxWidth =
            if (spacing < 0) availableWidth / (pinLength * 2 - 1) else (availableWidth - spacing * (pinLength - 1)) / pinLength
        var startX = paddingLeft
        // With no text object nothing is drawn, not even the empty boxes.
        val textStr = text ?: return
        val textLen = textStr.length
        val widths = FloatArray(textLen)
        paint.getTextWidths(textStr, 0, textLen, widths)
        for (i in 0 until pinLength.toInt()) {
            val top = (height - this.boxHeight) / 2f
            val left = startX.toFloat()
            val right = left + boxWidth
            val bottom = top + this.boxHeight
            // The current box is the first empty one; when every box is filled no box is current,
            // so neither highlight nor cursor appears.
            val isCurrent = i == textLen && textLen < maxLength
            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, fillPaint)
            if (isCurrent && showActiveHighlight) {
                canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, activeBorderPaint)
            } else {
                canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, borderPaint)
            }
            if (textStr.length > i) {
                val centerX = left + boxWidth / 2f
                val character = if (maskOn) "*" else textStr[i].toString()
                val fontMetrics = textPaint.fontMetrics
                // Offsetting by half of ascent plus descent centres the glyph vertically in the
                // view.
                canvas.drawText(character, centerX, height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f, textPaint)
            }
            if (isCurrent && isFocused) {
                cursorPaint.alpha = cursorAlpha
                // The cursor sits 8 px right of the box centre and is inset 10 px top and bottom;
                // these are raw pixels, not scaled by density.
                val cursorX = left + boxWidth / 2f + 8f
                val cursorTop = top + 10f
                val cursorBottom = bottom - 10f
                canvas.drawLine(cursorX, cursorTop, cursorX, cursorBottom, cursorPaint)
            }
            // The step is truncated to Int, so positions can drift left by up to one pixel per
            // box.
            startX += if (spacing < 0) (boxWidth * 2).toInt() else (boxWidth + spacing).toInt()
        }
    }

    /**
     * Losing focus stops the blink and restores full alpha so the next focus starts with a visible
     * cursor.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            handler.post(cursorBlinkTask)
        } else {
            handler.removeCallbacks(cursorBlinkTask)
            cursorAlpha = 255
        }
    }

    /**
     * Only stores the listener; the real click listener set in init forwards to it, so replacing
     * it never bypasses that forwarding.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Any caller that sets a selection action mode callback gets a RuntimeException.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

}
