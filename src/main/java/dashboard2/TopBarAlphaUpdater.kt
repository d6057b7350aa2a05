/*
 * Top-bar update callback: applies the alpha, hides the bar at zero alpha, and when visible is set
 * moves it into the legacy view and resets its new content.
 */
package dashboard2

import android.view.View
import `in`.gov.norbelix.negd.g2c.R

internal class TopBarAlphaUpdater(
    private val alpha: Float,
    private val visible: Boolean,
    private val legacyView: View,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.alpha = alpha
        // INVISIBLE keeps the layout space; alpha 0 gives INVISIBLE, alpha 0.01 gives VISIBLE.
        view.visibility = if (alpha > 0f) View.VISIBLE else View.INVISIBLE
        if (visible) {
            moveTopBarToLegacy(view, legacyView)
            val newTopBarContent = legacyView.findViewById<View>(R.id.new_top_bar_content)
            newTopBarContent?.apply {
                translationY = 0f
                this.alpha = 1f
                visibility = View.VISIBLE
            }
        }
    }
}
