/*
 * Collects the view model's service directory details flow and hands each emission to
 * ServiceDetailsEventCollector. invoke suspends for as long as that collection runs.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

/**
 * ServiceDirectory event collector for ServiceDirectoryDetailsFragment.
 */

class ServiceDirectoryCollector(private val fragment: ServiceDirectoryDetailsFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.serviceDirectoryDetailsFlow.collect(ServiceDetailsEventCollector(fragment))
    }
}
