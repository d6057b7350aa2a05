/*
 * Singleton View callback whose invoke ignores the view and returns Unit.
 */
package app.home.cards

import android.view.View

object IgnoreViewCallback : (View) -> Unit {
    override fun invoke(view: View): Unit = Unit
}
