/*
 * View model for the help web view activity; it only passes the storage and service repositories
 * on to BaseViewModel and adds nothing of its own.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import app.repository.StorageRepository
import app.repository.ServiceMarker

class AboutUsWebViewActivityViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(
    storageRepository,
    apiRepository
)
