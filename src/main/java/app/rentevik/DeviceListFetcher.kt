package app.rentevik

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivityViewModel

suspend fun fetchDeviceList(
    viewModel: JpDeviceSelectActivityViewModel,
    request: CommonParams
) {
    val repository = viewModel.apiRepository as UmangRepository

    repository.fetchJPDeviceList(request)
        .collect(ErrorEvent(viewModel))
}
