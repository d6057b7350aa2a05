/*
 * An EditText for one-time codes that draws its own row of rounded boxes, one per allowed
 * character. Each typed character is centred in its box, or shown as "*" when showMask is set, and
 * a cursor line is drawn in the next empty box. initView turns the dp sizes into pixels, caps
 * input with a LengthFilter and posts a blink runnable, which onDetachedFromWindow removes.
 * onMeasure sets the height from the computed box width, and click listeners are kept in
 * clickListener and forwarded by one internal listener.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ActionMode
import androidx.appcompat.widget.AppCompatEditText
import app.sidemenu.callbacks.ActionsListener
import app.sidemenu.callbacks.CursorBlinkRunnable

class OtpEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val DEFAULT_VALUE: Int = 0

        private const val defaultNumChars = 6f
        private const val defaultSpacing = 10f
        private const val defaultMaxLength = 6
        private const val defaultStrokeWidth = 1.5f

    }

    /**************************states******************************/
    private val borderPaint: Paint
    private val cursorPaint: Paint
    private val textPaint: Paint
    private val textBounds: Rect
    private var verticalPadding: Float = 6f
    private var boxInset : Float = 4f

    /**
     * The filter and mNumChars are taken from this value only inside initView. Changing it later
     * alters how many boxes onDraw draws, but not the input limit or the box width.
     */
    var mMaxLength: Int = defaultMaxLength
    var mNumChars: Float = defaultNumChars
    private var boxSpacing: Float = defaultSpacing
    private var strokeWidth = defaultStrokeWidth
    @JvmField var showCursor = true
    var showMask = false
    @JvmField var clickListener: OnClickListener? = null
    private val invalidateRunnable = CursorBlinkRunnable(this)

    /**
     * Runs after the property initializers above it, so the dp defaults already hold their values
     * when initView scales them.
     */
    init {
        val primaryColor = Color.parseColor("#007AFF")
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("#BFC1C5")
        }

        cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = primaryColor
            strokeWidth = 4f
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
        }
        textBounds = Rect()
        initView(context)
    }

    fun initView(context: Context) {

        // Multiplies each size by the density once. At density 3, spacing 10 becomes 30px, inset 4
        // becomes 12px, stroke 1.5 becomes 4.5px, and padding 6 becomes 18px. A second initView
        // call would scale them again.
        context.resources.displayMetrics.run {
            strokeWidth *= density
            borderPaint.strokeWidth = strokeWidth
            boxSpacing *= density
            boxInset *= density
            verticalPadding *=  density
        }

        post(invalidateRunnable)
        with(textPaint) {
            textSize = this@OtpEditText.textSize
            color = this@OtpEditText.currentTextColor
            if (this@OtpEditText.typeface != null) {
                typeface = this@OtpEditText.typeface
            }
        }

        filters = (arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength)))
        mNumChars = mMaxLength.toFloat()
        setBackgroundResource(0)
        isCursorVisible = true
        // Calls super directly, because the override below only stores the listener. Every tap
        // then reaches whatever clickListener holds at that moment.
        super.setOnClickListener { clickListener?.onClick(it) }

    }

    override fun onDetachedFromWindow() {
        removeCallbacks(invalidateRunnable)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Splits the width left after padding and gaps into equal boxes. A width of 600, no
        // padding, 6 chars and spacing 30 give 450 / 6 = 75px per box.
        val availableWidth = width - paddingRight - paddingLeft - (mNumChars - 1) * boxSpacing
        val oneCharWidth = availableWidth / mNumChars

        var startX = paddingLeft.toFloat()
        val text = text?.toString() ?: ""
        val textLength = text.length
        val top = verticalPadding
        val bottom = height - verticalPadding
        // With a 75px box and a 12px inset, the corner radius is (75 - 24) × 0.18 = 9.18px.
        val radius = (oneCharWidth - boxInset * 2) * 0.18f // ~18% rounded corners

        for (i in 0 until mMaxLength) {

            canvas.drawRoundRect(
                startX + boxInset, top,
                startX + oneCharWidth - boxInset, bottom,
                radius, radius, borderPaint
            )

            if (i < textLength) {
                val charStr = if (showMask) "*" else text[i].toString()
                val centerX = startX + oneCharWidth / 2
                textPaint.getTextBounds(charStr, 0, 1, textBounds)
                // Centres the glyph's ink vertically: the box centre, plus half the glyph bound's
                // height, minus its bottom offset below the baseline.
                val baseline = top + (bottom - top) / 2f + textBounds.height() / 2f - textBounds.bottom
                canvas.drawText(charStr, centerX, baseline, textPaint)
            }

            startX += oneCharWidth + boxSpacing
        }

        // Draw cursor for next char position
        if (showCursor && isFocused && textLength < mMaxLength && showCursor && isFocused && textLength < mMaxLength) {
            // Puts the cursor at the centre of box textLength. With 2 characters, 75px boxes and
            // 30px gaps: 2 × 105 + 37.5 = 247.5px.
            val cursorX = paddingLeft + textLength * (oneCharWidth + boxSpacing) + oneCharWidth / 2
            canvas.drawLine(cursorX, top + 10, cursorX, bottom - 10, cursorPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val totalSpacing = (mNumChars - 1) * boxSpacing
        val availableWidth = width - paddingLeft - paddingRight - totalSpacing
        val oneCharWidth = availableWidth / mNumChars

        // Makes each box about as tall as it is wide, plus vertical padding on both sides. A 75px
        // box with 18px padding gives 111px.
        val desiredHeight = (oneCharWidth + verticalPadding * 2).toInt()

        // resolveSize keeps an exact size from the parent and otherwise uses the desired size
        // within the parent's limit.
        val measuredWidth = resolveSize(width, widthMeasureSpec)
        val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Any custom selection action mode callback is rejected by throwing.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    var filledListener: ActionsListener?
        get() = null
        set(value) {}
}
