package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import kotlin.jvm.internal.Ref

// Reads all stored service view counts into the shared result holder.
internal class ServicesViewCountLoader(
    private val result: Ref.ObjectRef<List<ServicesViewCountResponse>>,
    private val viewModel: SideMenuViewModel,
) {
    suspend fun load() {
        // Replaces any earlier value in the shared holder; nothing is merged.
        result.element = viewModel.storageRepository.getAllServicesViewCount()
    }
}
