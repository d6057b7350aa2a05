/*
 * Exposes mightNeedEmit as a no-argument callback that launches the suspend handler through
 * launchDefault on each call.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import app.files.launchDefault

private class MightNeedEmitLambda(private val model: TorvoLinViewModel): () -> Unit {
    override fun invoke() {
        model.launchDefault { mightNeedEmit(model) }
    }
}
internal fun TorvoLinViewModel.mightNeedEmit(): () -> Unit = MightNeedEmitLambda(this)
