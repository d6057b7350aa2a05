/*
 * Turns a services API result into the dashboard's category card. On success it refreshes the view
 * model's category list from the response, saves the response and emits a loaded or empty state.
 * On error it falls back to the categories returned by getAllCategories, or to a failed state when
 * there are none. Both paths also start the popular and new service loads, and other statuses are
 * ignored.
 */
package app.dashboard

import app.api.Resource
import app.home.cards.EmptyLoadingState
import app.home.cards.FailedState
import app.home.cards.LoadedCategoriesState
import app.ui.ExceptionUtils
import app.api.Resource.Status as ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import kotlinx.coroutines.flow.FlowCollector

class ServiceResponseCollector(private val viewModel: ServiceDashboardViewModel) :
    FlowCollector<Resource<ServiceResponse>> {
    override suspend fun emit(value: Resource<ServiceResponse>) {
        when (value.status) {
            ApiStatus.SUCCESS -> {
                // A success without data leaves the list and UI untouched and skips the popular
                // and new loads.
                if (value.data == null) return
                try {
                    // An empty or null category list in the response keeps the previous categories
                    // instead of clearing them.
                    if (!(value.data as ServiceResponse).pd.primaryCategoryList.isNullOrEmpty()) {
                        viewModel.categoryDataList.clear()
                        viewModel.categoryDataList.addAll((value.data as ServiceResponse).pd.primaryCategoryList)
                    }
                    // The response is saved even when its category list was empty.
                    viewModel.saveCategoriesResponse(value.data as ServiceResponse)
                    if (viewModel.categoryDataList.isNullOrEmpty())
                        viewModel.updateMainUIListAndEmitUpdate(EmptyLoadingState.INSTANCE)
                    else {
                        viewModel.updateMainUIListAndEmitUpdate(
                            LoadedCategoriesState(
                                viewModel.sortCategoryList(
                                    viewModel.categoryDataList
                                )
                            ).let { viewModel.configure(it) }
                        )
                    }
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                    // Returning here skips the popular and new service loads after a failure in
                    // the category step.
                    return
                }
                try {
                    viewModel.getPopularService()
                    viewModel.getNewServices()
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }

            ApiStatus.ERROR -> {
                // On error, popular and new services are requested before the category fallback,
                // so they load even when the failed state is shown.
                viewModel.getPopularService()
                viewModel.getNewServices()
                val categoryDataList = viewModel.getAllCategories()
                if (categoryDataList.isNullOrEmpty()) {
                    viewModel.updateMainUIListAndEmitUpdate(
                        viewModel.configure(FailedState(value.errorApiResponse ?: ErrorApiResponse(0)))
                    )
                    return
                } else if (categoryDataList.isNotEmpty()) {
                    viewModel.categoryDataList.clear()
                    viewModel.categoryDataList.addAll(categoryDataList)
                }
                if (viewModel.categoryDataList.isNotEmpty()) {
                    viewModel.updateMainUIListAndEmitUpdate(
                        LoadedCategoriesState(
                            viewModel.sortCategoryList(
                                viewModel.categoryDataList
                            )
                        ).let { viewModel.configure(it) }
                    )
                } else {
                    viewModel.updateMainUIListAndEmitUpdate(EmptyLoadingState.INSTANCE)
                }
            }

            else -> {}
        }
    }
}
