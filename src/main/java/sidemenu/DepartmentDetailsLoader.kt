package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Fetches department details and publishes them through [ServiceDetailsCollector].
 */
internal suspend fun loadDepartmentDetails(
    viewModel: SideMenuViewModel,
    departmentCode: String,
    departmentId: String
) {
    // Suspends until the flow completes. One collector instance handles every emission.
    val collector = ServiceDetailsCollector(viewModel)
    viewModel.apiRepository.getDepartmentDetailsData(departmentCode, departmentId)
        .collect { result ->
            // The repository reports ApiSuccess or ApiError; the collector reads a Resource.
            collector.emit(
                when (result) {
                    is ApiSuccess -> Resource.success(result.data)
                    is ApiError -> Resource.error<Any>(ErrorApiResponse(errorCode = result.code, errorMessage = result.message))
                }
            )
        }
}
