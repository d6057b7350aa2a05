package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import app.torvolin.handlers.ZoomScaleListener

/**
 * An image view for document pages: pinch to zoom between [mMinScale] and [mMaxScale], drag to
 * move a zoomed page. The image starts fitted and centred.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var mMatrix: Matrix? = Matrix()
    var mode = NONE
    var mSaveScale = 1f
    val mMinScale = 1f
    val mMaxScale = 3f
    var viewWidth = 0f
    var viewHeight = 0f
    var origWidth = 0f
    var origHeight = 0f

    private val last = PointF()
    private val matrixValues = FloatArray(9)
    private val scaleDetector = ScaleGestureDetector(context, ZoomScaleListener(this))

    init {
        isClickable = true
        imageMatrix = mMatrix
        scaleType = ScaleType.MATRIX
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        val current = PointF(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last.set(current)
                mode = DRAG
            }
            MotionEvent.ACTION_MOVE -> if (mode == DRAG) {
                val dx = dragDelta(current.x - last.x, viewWidth, origWidth * mSaveScale)
                val dy = dragDelta(current.y - last.y, viewHeight, origHeight * mSaveScale)
                mMatrix?.postTranslate(dx, dy)
                fixTranslation()
                last.set(current.x, current.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> mode = NONE
        }
        imageMatrix = mMatrix
        invalidate()
        return true
    }

    /** Keeps the page from being moved past its edges. */
    fun fixTranslation() {
        val matrix = mMatrix ?: return
        matrix.getValues(matrixValues)
        val transX = matrixValues[Matrix.MTRANS_X]
        val transY = matrixValues[Matrix.MTRANS_Y]
        val fixX = fixTrans(transX, viewWidth, origWidth * mSaveScale)
        val fixY = fixTrans(transY, viewHeight, origHeight * mSaveScale)
        if (fixX != 0f || fixY != 0f) matrix.postTranslate(fixX, fixY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        if (mSaveScale == 1f) fitToView()
    }

    private fun fitToView() {
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || viewWidth <= 0f || viewHeight <= 0f) return
        val scale = minOf(viewWidth / d.intrinsicWidth, viewHeight / d.intrinsicHeight)
        val matrix = mMatrix ?: Matrix().also { mMatrix = it }
        matrix.setScale(scale, scale)
        origWidth = d.intrinsicWidth * scale
        origHeight = d.intrinsicHeight * scale
        matrix.postTranslate((viewWidth - origWidth) / 2f, (viewHeight - origHeight) / 2f)
        imageMatrix = matrix
    }

    private fun fixTrans(trans: Float, viewSize: Float, contentSize: Float): Float {
        val (min, max) = if (contentSize <= viewSize) 0f to viewSize - contentSize else viewSize - contentSize to 0f
        return when {
            trans < min -> -trans + min
            trans > max -> -trans + max
            else -> 0f
        }
    }

    private fun dragDelta(delta: Float, viewSize: Float, contentSize: Float): Float =
        if (contentSize <= viewSize) 0f else delta

    companion object {
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
    }
}
