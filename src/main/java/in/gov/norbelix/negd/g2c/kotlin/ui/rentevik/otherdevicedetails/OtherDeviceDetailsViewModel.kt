/*
 * View model for the other-device-details screen; it only passes both repositories to
 * BaseViewModel and exposes its simple class name as TAG.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.otherdevicedetails

import app.repository.ApiRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class OtherDeviceDetailsViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository) {

    val TAG: String = OtherDeviceDetailsViewModel::class.java.simpleName
}
