/*
 * Starts IssuedDocsLambda in a new coroutine through launchDefault, without suspending the caller.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal fun TorvoLinViewModel.LaunchDefaultLambda() {
    launchDefault(block = { IssuedDocsLambda() })
}
