/*
 * Close callback that finishes the issuer category activity when invoked.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuerCategoryActivity

class IssuerCategoryCloseAction(private val activity: IssuerCategoryActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
