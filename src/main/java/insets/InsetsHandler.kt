package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a view of the home screen by the system bars it sits under, the window being drawn
 * edge to edge. Kind 13: the screen's root, padded by the status bar at the top. Kind 14: the
 * bottom navigation, padded by the navigation bar at the bottom.
 */
class InsetsHandler(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            13 -> view.setPadding(bars.left, bars.top, bars.right, view.paddingBottom)
            14 -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
        }
        return insets
    }
}
