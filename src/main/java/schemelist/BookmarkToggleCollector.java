/*
 * Completes a bookmark toggle for one scheme once the request returns. On success it removes the
 * item from, or adds it to, the shared $bookmarks list by its current flag, pushes that list to
 * the view model, flips the item's flag, posts the item as success and asks the view model to
 * reload the bookmarked list with an empty string. On error it posts an ErrorResource instead.
 */
package schemelist;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BookmarkToggleCollector implements FlowCollector {
    /**
     * Changed in place: the caller's own list is the one later passed to updateBookmarkSchemeData.
     */
    public final ArrayList $bookmarks;
    public final SchemeHitsItem $item;
    public final SchemeListViewModel $viewModel;

    public BookmarkToggleCollector(SchemeHitsItem item, ArrayList bookmarks, SchemeListViewModel viewModel) {
        this.$item = item;
        this.$bookmarks = bookmarks;
        this.$viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource<? extends InternalApiResponse<?>>) ((Resource) obj), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Resource<? extends InternalApiResponse<?>> apiRes, Continuation<? super Unit> $completion) {
        SchemeListViewModel schemeListViewModel = this.$viewModel;

        int ordinal = apiRes.getStatus().ordinal();
        if (ordinal == 0) {
            if (apiRes.getData() != null && apiRes.getData().getData() != null) {
                // Apply the toggled bookmark to the local list and the item
                if (this.$item.isBookmark()) {
                    SameSlugMatcher matcher = new SameSlugMatcher(this.$item);
                    this.$bookmarks.removeIf(o -> matcher.invoke((SchemeHitsItem) o));
                } else {
                    this.$bookmarks.add(this.$item);
                }
                schemeListViewModel.updateBookmarkSchemeData(this.$bookmarks);
                SchemeHitsItem schemeHitsItem = this.$item;
                schemeHitsItem.setBookmark(!schemeHitsItem.isBookmark());
                schemeListViewModel.getUpdateBookmarkSchemesLiveData().postValue(new SuccessResource(this.$item));
                schemeListViewModel.getSchemeBookmarkedList("");
            }
        } else if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = apiRes.getErrorApiResponse();
            if (errorApiResponse == null) {
                // A missing error body is replaced by a newly built ErrorApiResponse so observers
                // still receive an ErrorResource.
                errorApiResponse = new ErrorApiResponse(0, "", "", 0, 0);
            }
            schemeListViewModel.getUpdateBookmarkSchemesLiveData().postValue(new ErrorResource(errorApiResponse));
        }
        return Unit.INSTANCE;
    }
}
