/*
 * Loads bookmarked schemes into the view model: on a success resource carrying a list, each item
 * is flagged as bookmarked and the list goes to updateBookmarkSchemeData. Any other status, or a
 * missing response or list, leaves the view model untouched and posts nothing.
 */
package schemelist;

import app.api.Resource;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BookmarkLoadCollector implements FlowCollector {
    public final SchemeListViewModel $viewModel;

    public BookmarkLoadCollector(SchemeListViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource<InternalApiResponse<List<SchemeHitsItem>>>) ((Resource) obj), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Resource<InternalApiResponse<List<SchemeHitsItem>>> apiRes, Continuation<? super Unit> $completion) {
        List<SchemeHitsItem> items;
        // Only ordinal 0 with both the response and its inner list present is handled; unlike the
        // other collectors here, errors are not posted anywhere.
        if (apiRes.getStatus().ordinal() == 0 && apiRes.getData() != null && apiRes.getData().getData() != null) {
            List<SchemeHitsItem> internalData = apiRes.getData().getData();
            // Every item loaded here is a bookmarked one
            for (SchemeHitsItem it : internalData == null ? CollectionsKt.<SchemeHitsItem>emptyList() : internalData) {
                // The flag is set in place on the same objects that then go to the view model, so
                // they arrive already marked.
                it.setBookmark(true);
            }
            List<SchemeHitsItem> data = apiRes.getData().getData();
            if (data == null) {
                items = CollectionsKt.emptyList();
            } else {
                items = data;
            }
            SchemeListViewModel schemeListViewModel = this.$viewModel;
            schemeListViewModel.updateBookmarkSchemeData(items);
        }
        return Unit.INSTANCE;
    }
}
