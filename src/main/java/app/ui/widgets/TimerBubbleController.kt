package app.ui.widgets

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.DeleteZoneView
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.TimerBubbleView

/**
 * Controller for managing and displaying the timer bubble UI components.
 *
 * This class encapsulates the logic for installing and updating a TimerBubbleView,
 * a DeleteZoneView, and a bubble container view. It also supports handling bubble clicks
 * via [onBubbleClick].
 *
 * @param activity The current activity context used for view inflation and root access.
 * @param onBubbleClick Callback invoked when the timer bubble is clicked.
 */
internal class TimerBubbleController(
    private val activity: Activity,
    private val onBubbleClick: () -> Unit
) {

    /**
     * Lazy, so the content view is looked up on first use rather than when the controller is
     * built.
     */
    private val rootLayout: FrameLayout by lazy {
        activity.findViewById(android.R.id.content)
    }

    private val bubbleTimerView = TimerBubbleView(activity)
    private val deleteZone = DeleteZoneView(activity)
    private var rootContainer: View? = null

    /** Dismisses the timer bubble and delete zone views from the UI. */
    fun dismiss() {
        // Does nothing if the bubble was never shown. rootContainer is kept after removal, so its
        // parent becomes null and a later show passes the guard.
        rootContainer?.let {
            rootLayout.removeView(it)
            rootLayout.removeView(deleteZone)
        }
    }

    /** Displays the timer bubble and associated views to the UI if not already shown. */
    fun showTimerBubbleView() {
        // An attached container means the bubble is already on screen, so no second copy is added.
        if (rootContainer?.parent != null) return

        rootContainer =
            LayoutInflater.from(activity).inflate(R.layout.bubble_timer, rootLayout, false)

        (bubbleTimerView.parent as? ViewGroup)?.removeView(bubbleTimerView)
        rootContainer?.findViewById<FrameLayout>(R.id.fl_content)!!.addView(bubbleTimerView)

        rootContainer?.let { rootView ->
            rootLayout.addView(deleteZone)
            rootLayout.addView(rootView)

            BubbleDragController(
                bubble = rootView,
                deleteZone = deleteZone,
                rootLayout = rootLayout,
                onCallClick = onBubbleClick,
                onDismiss = { dismiss() }
            )

            // Once laid out, the bubble starts at the right edge, vertically centred.
            rootView.post {
                rootView.x = (rootLayout.width - rootView.width).toFloat().coerceAtLeast(0f)
                rootView.y = ((rootLayout.height - rootView.height) / 2f).coerceAtLeast(0f)
            }
        }
    }

    /**
     * Updates the timer bubble with the specified time.
     *
     * @param timeInSec Time to display in the bubble timer.
     */
    fun updateTimerBubble(timeInSec: Int) {
        // bubbleTimerView exists from construction, so updates work whether or not the bubble is
        // shown.
        bubbleTimerView.updateTimer(timeInSec)
    }
}
