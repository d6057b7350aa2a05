/*
 * No-argument action that asks the assets-sold list fragment to send its result back.
 */
package app.ui.listeners

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist.AssetsSoldListFragment

class SendResultAction(private val fragment: AssetsSoldListFragment): () -> Unit {
    override fun invoke() {
        fragment.sendResultBack()
    }
}
