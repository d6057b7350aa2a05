/*
 * Callback that passes a tapped ServiceData item, unchanged, to the add-suggestion handler of the
 * service directory details fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

internal class ServiceSuggestionReference(
    private val fragment: ServiceDirectoryDetailsFragment
) : (ServiceData) -> Unit {
    override fun invoke(data: ServiceData) {
        fragment.onAddSuggestionClick(data)
    }
}
