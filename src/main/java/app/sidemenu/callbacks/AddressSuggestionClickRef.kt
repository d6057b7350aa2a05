/*
 * Adapts ServiceDirectoryDetailsFragment's address-suggestion handler to a (String) -> Unit
 * callback, passing each clicked address through unchanged.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

/** Address suggestion click: fragment.onAddSuggestionAddressClick(address). */
internal class AddressSuggestionClickRef(
    private val fragment: ServiceDirectoryDetailsFragment,
) : (String) -> Unit {
    override fun invoke(address: String) {
        fragment.onAddSuggestionAddressClick(address)
    }
}
