/*
 * Because nothing is returned, the caller reads the list from the reference once this suspend call
 * completes.
 */
package sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlin.jvm.internal.Ref

// Loads the stored view counts into the caller's reference
suspend fun servicesViewCountLoader(
    viewCountResponseList: Ref.ObjectRef<List<ServicesViewCountResponse>>, viewModel: SideMenuViewModel
) {
    val response = viewModel.storageRepository.getAllServicesViewCount()
    // The reference's previous list is replaced, not merged.
    viewCountResponseList.element = response
}
