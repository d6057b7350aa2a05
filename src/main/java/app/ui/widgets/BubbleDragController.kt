package app.ui.widgets

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.DeleteZoneView
import kotlin.math.abs

/**
 * Makes [bubble] draggable inside [rootLayout]. While it is dragged the [deleteZone] shows, and its
 * icon grows when the bubble's centre is over it; releasing there calls [onDismiss]. Released
 * anywhere else, the bubble snaps to the nearer side edge. A touch that does not move beyond the
 * touch slop is a tap and calls [onCallClick].
 */
@SuppressLint("ClickableViewAccessibility")
internal class BubbleDragController(
    private val bubble: View,
    private val deleteZone: DeleteZoneView,
    private val rootLayout: FrameLayout,
    private val onCallClick: () -> Unit,
    private val onDismiss: () -> Unit
) {
    private val touchSlop = ViewConfiguration.get(bubble.context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        bubble.setOnTouchListener { _, event -> onTouch(event) }
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = bubble.x
                startY = bubble.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                    deleteZone.show()
                }
                if (dragging) {
                    bubble.x = (startX + dx).coerceIn(0f, (rootLayout.width - bubble.width).toFloat().coerceAtLeast(0f))
                    bubble.y = (startY + dy).coerceIn(0f, (rootLayout.height - bubble.height).toFloat().coerceAtLeast(0f))
                    deleteZone.scaleIcon(if (isOverDeleteZone()) 1.2f else 0.8f)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    onCallClick()
                } else if (isOverDeleteZone()) {
                    deleteZone.hide()
                    onDismiss()
                } else {
                    deleteZone.hide()
                    snapToNearestEdge()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    deleteZone.hide()
                    snapToNearestEdge()
                }
                dragging = false
            }
        }
        return true
    }

    private fun isOverDeleteZone(): Boolean {
        if (deleteZone.visibility != View.VISIBLE) return false
        val zone = Rect(
            deleteZone.left, deleteZone.top, deleteZone.right, deleteZone.bottom
        )
        val centreX = (bubble.x + bubble.width / 2f).toInt()
        val centreY = (bubble.y + bubble.height / 2f).toInt()
        return zone.contains(centreX, centreY)
    }

    private fun snapToNearestEdge() {
        val centreX = bubble.x + bubble.width / 2f
        val targetX = if (centreX < rootLayout.width / 2f) 0f else (rootLayout.width - bubble.width).toFloat()
        bubble.animate().x(targetX).setDuration(200).start()
    }
}
