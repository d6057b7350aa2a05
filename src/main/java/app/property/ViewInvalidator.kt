/*
 * Wraps a View so that invoking it requests a redraw.
 */
package app.property

import android.view.View

class ViewInvalidator(val view: View) : () -> Unit {
  override fun invoke() {
    view.invalidate()
  }
}
