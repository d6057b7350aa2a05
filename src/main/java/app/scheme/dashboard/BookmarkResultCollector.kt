package app.scheme.dashboard

import app.api.ErrorResource
import app.api.Resource
import app.api.Resource.Status
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the API response from bookmark/unbookmark actions.
 *
 * The Main logic :
 * SUCCESS: API confirmed the bookmark update server-side.
 *   Then we Toggle bookmark state locally (remove if was bookmarked, add if wasn't)
 *   Posts SuccessResource to updateBookmarkSchemesLiveData
 *   Then calls [SchemeDashboardViewModel.getSchemeBookmarkListData]
 *
 * ERROR: API call failed
 *   Posts ErrorResource with the API error response to updateBookmarkSchemesLiveData
 *   Falls back to a default ErrorApiResponse if API returned no error body
 *
 * LOADING: Ignored.
 *
 * @param viewModel [SchemeDashboardViewModel] Used to access bookmark data and post live data updates.
 * @param item      [SchemeHitsItem] The specific scheme item being bookmarked/unbookmarked.
 *                  Needed to post the updated item back to the UI after toggling.
 */
class BookmarkResultCollector(
    private val viewModel: SchemeDashboardViewModel,
    private val item: SchemeHitsItem
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val bookmarkApiResource = value as Resource<InternalApiResponse<*>?>
        when (bookmarkApiResource.status) {

            // Loading emits change nothing, so the UI keeps its current state until SUCCESS or
            // ERROR arrives.
            Status.LOADING -> { /* No-op */
            }

            Status.SUCCESS -> {
                // A success with no body, or with a body whose data is null, is dropped: no
                // toggle, no live data post and no reload.
                if (bookmarkApiResource.data == null || bookmarkApiResource.data!!.data == null) return

                // Toggle the bookmark in the in-memory list
                val currentBookmarks = ArrayList(viewModel.getBookmarkSchemeData())
                // At this point isBookmark still holds the state from before the request, because
                // it is flipped only after the list changes. Removal matches by slug, so every
                // entry with that slug is removed. bookmarkSchemeData must be an ArrayList, or the
                // cast above throws.
                if (item.isBookmark) {
                    // Was bookmarked -> now unbookmark (remove from list)
                    currentBookmarks.removeIf { it.fields.slug == item.fields.slug }

                } else {
                    // Wasn't bookmarked -> now bookmark (add to list)
                    currentBookmarks.add(item)

                }
                // Persist the updated bookmark list
                viewModel.updateBookmarkSchemeData(currentBookmarks)

                // Flip the local item's bookmark state to reflect the new state
                item.isBookmark = !item.isBookmark

                // Notify the UI to update this item's bookmark icon
                viewModel.getUpdateBookmarkSchemesLiveData().postValue(SuccessResource(item))

                // Reload the bookmark list data
                viewModel.getSchemeBookmarkListData()
            }

            Status.ERROR -> {
                // A missing error body is replaced by ErrorApiResponse(0), so observers receive an
                // ErrorResource on every ERROR.
                viewModel.getUpdateBookmarkSchemesLiveData().postValue(
                    ErrorResource<Any>(
                        bookmarkApiResource.errorApiResponse ?: ErrorApiResponse(0)
                    )
                )
            }
        }
    }
}
