/*
 * Turns each collected Resource into the view model's what's-new list and passes a rebuilt state
 * to updateMainUIListAndEmitUpdate. On success, cards are tagged with a category name and card
 * number before they are stored. A null payload or an error falls back to postUpcomingListFromDb.
 * Each update builds LoadedState from all three lists, so the popular and trending sections keep
 * their content.
 */
package app.dashboard

import app.api.Resource
import app.api.Resource.Status
import app.home.cards.Loaded as LoadedState
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import kotlinx.coroutines.flow.FlowCollector
import service.category.ServiceCategoriesKt.getServiceCategoryName

class WhatsNewCollector(private val viewModel: ServiceDashboardViewModel) :
    FlowCollector<Resource<*>> {

    /**
     * Card number 2 is written as text onto each what's-new card and passed to
     * updateBookmarkServiceCard.
     */
    private val cardNumber: Int = 2


    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Data must be a ServiceResponse or null; any other type makes this cast throw
                // ClassCastException.
                val response = value.data as ServiceResponse?
                if (response == null) {
                    viewModel.whatsNewServiceList =
                        viewModel.postUpcomingListFromDb(
                            cardNumber,
                        ).toMutableList()
                    // The list is assigned before this call because LoadedState reads the property
                    // back.
                    viewModel.updateMainUIListAndEmitUpdate(
                        viewModel.configure(
                            LoadedState(
                                viewModel.popularServiceList,
                                viewModel.trendingServiceList,
                                viewModel.whatsNewServiceList,
                            ),
                        ),
                    )
                } else {
                    // If pd is null, the loop runs over an empty list and the what's-new list is
                    // stored empty.
                    val serviceCardList = response.pd?.serviceCardList ?: emptyList()
                    for (i in serviceCardList.indices) {
                        // Edits happen in place, so the copy stored below keeps them; a card with
                        // a null multicatid is looked up under an empty string.
                        serviceCardList[i].categoryName = getServiceCategoryName(
                            viewModel.categoryDataList,
                            serviceCardList[i].multicatid ?: "",
                        )
                        serviceCardList[i].cardNumber = cardNumber.toString()
                    }

                    viewModel.whatsNewServiceList = (response.pd?.serviceCardList ?: ArrayList()).toMutableList()
                    viewModel.updateMainUIListAndEmitUpdate(
                        viewModel.configure(
                            LoadedState(
                                viewModel.popularServiceList,
                                viewModel.trendingServiceList,
                                viewModel.whatsNewServiceList,
                            ),
                        ),
                    )
                    // Bookmarks are refreshed only on this non-null success path, after the UI
                    // update.
                    viewModel.updateBookmarkServiceCard(response.pd?.serviceCardList.orEmpty(), cardNumber)
                }
            }

            Status.ERROR -> {
                viewModel.whatsNewServiceList =
                    viewModel.postUpcomingListFromDb(
                        cardNumber,
                    ).toMutableList()
                viewModel.updateMainUIListAndEmitUpdate(
                    viewModel.configure(
                        LoadedState(
                            viewModel.popularServiceList,
                            viewModel.trendingServiceList,
                            viewModel.whatsNewServiceList,
                        ),
                    ),
                )
            }

            Status.LOADING -> {
                // Nothing to do while loading
            }
        }
    }
}
