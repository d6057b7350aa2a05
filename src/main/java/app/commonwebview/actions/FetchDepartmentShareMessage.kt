package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

/**
 * Suspends until the repository flow ends; each result goes to a handler bound to this view model.
 */
suspend fun CommonWebViewActivityViewModel.fetchDepartmentShareMessage(deptId: String) {
    apiRepository
        .fetchDepartmentShareMessage(deptId)
        .collect(DepartmentShareMessageHandler(this@fetchDepartmentShareMessage))
}
