/*
 * Adds no logic of its own; the scanner screen uses the login state and preference writes
 * inherited from BaseViewModel.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import app.repository.ServiceMarker
import repository.StorageRepository

class ScannerActivityViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {

}
