/*
 * Wraps finishing the global search activity as a no-argument function value.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class ActivityFinishAction(
    private val activity: TorvolinGlobalSearchActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
