/*
 * Fetches the share message for a department and feeds each emission to a
 * DepartmentShareMessageHandler bound to this view model, suspending until the flow completes.
 */
package app.commonwebview.actions

import app.repository.UmangRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

suspend fun CommonWebViewActivityViewModel.fetchDepartmentShareMessage(deptId: String) {
    ((apiRepository as UmangRepository)
        .fetchDepartmentShareMessage(deptId) as Flow<Any?>)
        .collect(DepartmentShareMessageHandler(this@fetchDepartmentShareMessage) as FlowCollector<Any?>)
}
