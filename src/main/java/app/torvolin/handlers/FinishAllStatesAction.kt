/*
 * Serves as a no-argument callback that closes the AllStatesActivity it was built with.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.AllStatesActivity

class FinishAllStatesAction(private val activity: AllStatesActivity) : () -> Unit {

    override operator fun invoke() {
        activity.finish()
    }
}
