package sidemenu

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
    viewModel.apiRepository.getDepartmentDetailsData(departmentCode, departmentId)
        .collect(ServiceDetailsCollector(viewModel))
}
