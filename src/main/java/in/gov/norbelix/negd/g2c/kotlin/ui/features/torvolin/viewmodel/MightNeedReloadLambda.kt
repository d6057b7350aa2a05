/*
 * Exposes mightNeedReload as a no-argument callback, and each call launches the suspend reload
 * through launchDefault, so the UI can hold a plain function.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import app.files.launchDefault

private class MightNeedReloadLambda(private val model: TorvoLinViewModel): () -> Unit {
    override fun invoke() {
        model.launchDefault { mightNeedReload(model) }
    }
}
internal fun TorvoLinViewModel.mightNeedReload(): () -> Unit = MightNeedReloadLambda(this)
