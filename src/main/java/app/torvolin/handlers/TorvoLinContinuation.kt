/*
 * Calls the fragment's handleAction with a null argument from a suspending context.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

class TorvoLinContinuation(
    private val fragment: TorvoLinFragment
) {

    suspend fun runAction() {
        fragment.handleAction(null)
    }
}
