/*
 * Adapts the fragment's bell tap into a no-argument callback that forwards to its view model.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

class BellClickAction(private val fragment: TorvoLinFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onBellClick()
    }
}
