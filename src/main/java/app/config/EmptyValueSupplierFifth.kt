package app.config

import app.ui.QuickServiceUtils

/**
 * Returns QuickServiceUtils.toValue of the empty string as a no-argument callback.
 */
object EmptyValueSupplierFifth : () -> String {
  override fun invoke(): String {
    return QuickServiceUtils.toValue("")
  }
}
