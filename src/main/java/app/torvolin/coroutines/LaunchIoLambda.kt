/*
 * Starts CategoriesRefreshLambda through launchIO, so callers can trigger the refresh without
 * suspending.
 */
package app.torvolin.coroutines

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal fun TorvoLinViewModel.LaunchIoLambda() {
    launchIO(block = { CategoriesRefreshLambda() })
}
