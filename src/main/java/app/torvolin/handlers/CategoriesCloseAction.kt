/*
 * Closes the categories screen when invoked, by finishing the held activity.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.CategoriesActivity

internal class CategoriesCloseAction(
    private val activity: CategoriesActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
