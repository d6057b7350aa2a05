/*
 * Clears the issuer search by showing the search icon and emptying the field. It rebinds back
 * navigation to a DocumentIssuersCloseAction and reloads issuers for the doctype through the view
 * model.
 */
package app.torvolin.handlers

import app.files.*
import app.databinding.SearchScreenBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity

class ResetSearchAction(
    private val binding: SearchScreenBinding2,
    private val activity: DocumentIssuersActivity
) : () -> Unit {
    override fun invoke() {
        binding.searchIcon.visible()
        binding.searchEditText.setText("")
        binding.setOnBackClick(DocumentIssuersCloseAction(activity))
        activity.viewModel.getIssuersForDoctype()
    }
}
