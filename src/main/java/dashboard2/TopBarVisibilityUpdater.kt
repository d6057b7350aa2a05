/*
 * Update callback that sets the new top-bar content's alpha, translation and visibility from the
 * view model's transition progress and the collapsed flags; nothing happens if that child is
 * absent.
 */
package dashboard2

import android.view.View
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal class TopBarVisibilityUpdater(
    private val model: HomeDashboardActivityViewModel,
    private val override: Boolean?,
    private val collapsed: Boolean,
    private val intelligent: Boolean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val progress = model.transitionProgress
        // A non-null override beats collapsed, but only the intelligent branch reads it.
        val effectiveCollapsed = override ?: collapsed
        val newTopBarContent = view.findViewById<View>(R.id.new_top_bar_content)
        newTopBarContent?.apply {
            if (intelligent) {
                if (effectiveCollapsed) {
                    // Collapsing fades out as progress rises, so 0.3 gives alpha 0.7; expanding
                    // uses progress directly, so 0.3 gives 0.3; values outside 0..1 are clamped.
                    alpha = (1f - progress).coerceIn(0f, 1f)
                    visibility = if (progress >= 1f) View.GONE else View.VISIBLE
                } else {
                    alpha = progress.coerceIn(0f, 1f)
                    visibility = if (progress <= 0f) View.GONE else View.VISIBLE
                }
                translationY = 0f
                visibility = View.VISIBLE
            } else {
                translationY = 0f
                alpha = 1f
                // Outside intelligent mode the content is fully opaque and unshifted, and only
                // collapsed chooses GONE or VISIBLE.
                visibility = if (collapsed) View.GONE else View.VISIBLE
            }
        }
    }
}
