package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity

/**
 * Callback that closes the explore screen by calling finish on the held activity.
 */
internal class ExploreCloseAction(
    private val activity: ExploreActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
