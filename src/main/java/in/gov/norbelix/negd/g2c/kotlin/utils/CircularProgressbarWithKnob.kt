/*
 * Draws an AQI gauge: a gradient arc open at the bottom, a small cap at each end, and a knob
 * placed along the arc by progress and colored by its band. The value and its label sit in the
 * middle. onMeasure sizes a square from the given width and sets the arc bounds and gradient
 * rotation that onDraw reads, so drawing depends on a measure pass first. setAQI maps an AQI value
 * onto the 0–100 progress, whose setter redraws.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import `in`.gov.norbelix.negd.g2c.R
import kotlin.math.cos
import kotlin.math.sin

class CircularProgressbarWithKnob @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
    // Progress range: 0 to 100
    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 130 becomes 100, and every set requests a
            // redraw.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    // Animation flag
    var animating: Boolean = false

    // Gradient colors (green → yellow → orange → red → violet → dark red)
    private val gradientColors: IntArray = intArrayOf(
        Color.parseColor("#47E60E"),
        Color.parseColor("#F9FE28"),
        Color.parseColor("#EF8510"),
        Color.parseColor("#FF0000"),
        Color.parseColor("#863ABF"),
        Color.parseColor("#83212F")
    )

    // Angles for arc (sweep from bottom-left to bottom-right)
    private val sweepAngle: Float = 290f
    /**
     * Canvas angles run clockwise from three o'clock. The arc starts at 125° (lower left) and ends
     * at 415°, i.e. 55° (lower right), leaving a 70° gap at the bottom.
     */
    private val startAngle: Float = 125f

    // Paints
    private val valueTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.layout_bg)
        textSize = 60f
        typeface = ResourcesCompat.getFont(context, R.font.manrope_bold)
        textAlign = Paint.Align.CENTER
    }
    private val labelTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_666666)
        textSize = 30f
        typeface = ResourcesCompat.getFont(context, R.font.manrope_medium)
        textAlign = Paint.Align.CENTER
    }
    // arc bounds and matrices
    private val arcBounds: RectF = RectF()
    private val rotationMatrix = Matrix()

    private val arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The stroke is converted from dp to pixels; at density 2 it is 14 px.
        strokeWidth = 7f * resources.displayMetrics.density // 7dp thickness
        style = Paint.Style.STROKE
    }
    /**
     * Knob radii are in pixels, built on the stroke width: at density 2 the inner radius is 19 and
     * the outer is 28.
     */
    private val innerKnobRadius: Int = (arcPaint.strokeWidth.toInt() + 5)
    private val outerKnobRadius: Int = (arcPaint.strokeWidth.toInt() + 14)
    private val greenKnobPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = "#47E60E".toColorInt()
        }
    private val redKnobPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = "#83212F".toColorInt()
        }
    private val backgroundPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.bg_color)
        }

    /**
     * Bands on the 0–100 progress: AQI 180 gives progress 36, the SENSITIVE color. Values past 85
     * fall to HAZARDOUS.
     */
    private fun getKnobColor(): Int {
        return when {
            (progress >= 0) && (progress < 14) -> KnobColors.GOOD.colorValue
            (progress in 14..35) -> KnobColors.MODERATE.colorValue
            (progress in 36..55) -> KnobColors.SENSITIVE.colorValue
            (progress in 56..70) -> KnobColors.UNHEALTHY.colorValue
            (progress in 71..85) -> KnobColors.VERY_UNHEALTHY.colorValue
            else -> KnobColors.HAZARDOUS.colorValue
        }
    }

    // Enum used only to hold the mapped colors
    enum class KnobColors(val colorValue: Int) {
        GOOD(Color.parseColor("#37A151")),
        MODERATE(Color.parseColor("#E9E020")),
        SENSITIVE(Color.parseColor("#CAA511")),
        UNHEALTHY(Color.parseColor("#FF0000")),
        VERY_UNHEALTHY(Color.parseColor("#7B61FF")),
        HAZARDOUS(Color.parseColor("#82202E"))
    }

    override fun onDraw(canvas: Canvas) {
        // Restored on each draw because the knob step below overwrites this paint's color.
        backgroundPaint.color = ContextCompat.getColor(context, R.color.bg_color)
        // Calculate center and radius
        val centerX: Float =
            (arcBounds.centerX())
        val centerY: Float =
            (arcBounds.centerY())
        val radius: Float = arcBounds.width() / 2
        // Stop positions are fractions of a full turn. Without the rotation matrix, the gradient
        // would begin at three o'clock rather than at the arc's start.
        val shader = SweepGradient(
            centerX, centerY, gradientColors, floatArrayOf(
                0f,
                0.13f,
                0.35f,
                0.55f,
                0.70f,
                0.85f
            )
        )
        shader.setLocalMatrix(rotationMatrix)
        arcPaint.setShader(shader)
        // Draw gradient arc
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint)

        // small circle at both edges
        val startRadians = Math.toRadians(startAngle.toDouble())
        val knob1X = (centerX + (radius * cos(startRadians))).toFloat()
        val knob1Y = (centerY + (radius * sin(startRadians))).toFloat()
        canvas.drawCircle(knob1X, knob1Y, arcPaint.strokeWidth / 2, greenKnobPaint)
        val endRadians = Math.toRadians((startAngle + sweepAngle).toDouble())
        val knob2X = (centerX + (radius * cos(endRadians))).toFloat()
        val knob2Y = (centerY + (radius * sin(endRadians))).toFloat()
        canvas.drawCircle(knob2X, knob2Y, arcPaint.strokeWidth / 2, redKnobPaint)

        // progress circle
        val currentRadians = Math.toRadians((startAngle + (progress / 100f * sweepAngle)).toDouble())
        val progX = (centerX + (radius * cos(currentRadians))).toFloat()
        val progY = (centerY + (radius * sin(currentRadians))).toFloat()
        // Draw the knob
        canvas.drawCircle(progX, progY, outerKnobRadius.toFloat(), backgroundPaint)
        backgroundPaint.color = getKnobColor()
        canvas.drawCircle(progX, progY, innerKnobRadius.toFloat(), backgroundPaint)

        // Draw center texts
        var centerText = centerText
        // The value text's baseline sits at the center, and the label is drawn 45 px lower.
        canvas.drawText(centerText, centerX, centerY, valueTextPaint)
        centerText = label
        canvas.drawText(centerText, centerX, centerY + 45, labelTextPaint)
    }

    /**
     * Only the width is read; the height spec is ignored. Width 300 with stroke 14 gives bounds
     * from 24 to 310, center 167, radius 143 and a 333 px square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // You can override this if you want fixed size etc.
        val size = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        arcBounds.set(
            arcPaint.strokeWidth + 10, arcPaint.strokeWidth + 10, (size + 10),
            (size + 10)
        )
        val centerX = arcBounds.centerX()
        val centerY = arcBounds.centerY()
        rotationMatrix.setRotate(startAngle, centerX, centerY)
        val newSize: Int = ((size + 5) + (arcPaint.strokeWidth * 2)).toInt()
        setMeasuredDimension(newSize, newSize)
    }

    var centerText: String = "0"
    val label: String = "AQI"

    /**
     * The text shows the raw value, while progress uses it clamped to 0–500 and divided by 5: 260
     * gives 52 and 600 gives 100. centerText is set first because only the progress setter
     * triggers the redraw.
     */
    fun setAQI(aqi: Int) {
        centerText = aqi.toString()
        progress = aqi.coerceIn(0, 500) / 5
    }

}
