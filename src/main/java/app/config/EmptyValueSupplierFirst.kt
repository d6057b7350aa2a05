/*
 * A no-argument function that returns whatever toValue yields for an empty string.
 */
package app.config

import app.ui.toValue

object EmptyValueSupplierFirst : () -> String {
  override fun invoke(): String {
    return "".toValue()
  }
}
