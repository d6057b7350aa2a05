/*
 * Non-suspending retry callback that starts the newly added documents reload inside model.launchIO
 * when it is called.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import app.files.launchIO

internal class RetryNewlyAddedDocsAction(private val model: TorvoLinViewModel) : () -> Unit {
  override fun invoke() {
    model.launchIO {
      NewlyAddedLoadingEmitter(model).invoke()
    }
  }
}
