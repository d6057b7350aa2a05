/*
 * Performs one load of the department list: the repository flow is mapped to Resource values and
 * collected by a TrackStatusCollector that shares the caller's cache ref.
 */
package app.trackstatus

import app.dashboard.toResource
import kotlinx.coroutines.flow.map
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trackstatus.viewmodel.TrackStatusCategoryViewModel
import kotlin.jvm.internal.Ref

class TrackStatusLoadLambda(
    private val viewModel: TrackStatusCategoryViewModel,
    private val cachedData: Ref.ObjectRef<Any?>
) {
    /**
     * Suspends until the flow ends, and viewModel.apiRepository must be a UmangRepository.
     */
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).getStateDepartmentListOnTagClick().map { it.toResource() }.collect(
            TrackStatusCollector(
                cachedData,
                viewModel
            )
        )
    }
}
