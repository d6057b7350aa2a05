/*
 * Resets the issuers search field and reloads issuers for one category; a null category reaches
 * the view model as an empty string.
 */
package app.torvolin.handlers

import app.files.*
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity

class CategorySearchAction(
    private val activity: IssuersActivity,
    private val category: String?
) : () -> Unit {
    override fun invoke() {
        activity.viewDataBinding.ivSearchIcon.visible()
        activity.viewDataBinding.mInput.setText("")
        activity.viewModel.getIssuersForCategory(category ?: "")
    }
}
