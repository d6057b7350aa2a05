/*
 * Feeds bookmarked-scheme results from a flow into the view model's bookmark LiveData. On success
 * each returned SchemeHitsItem is flagged as bookmarked in place. That same list is then handed to
 * updateBookmarkSchemeData and posted, so both receive flagged items. On error the list given to
 * the constructor is posted as a success, keeping the earlier bookmarks visible. Other statuses
 * post nothing.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import java.util.Iterator;
import java.util.List;

import app.api.Resource;
import app.api.SuccessResource;

public final class BookmarkCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;
	public final List bookmarkList;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		List items;
		switch (resource.getStatus().ordinal()) {
			case 0: // success
				// Starts as an empty success, so a null response or payload still posts an empty
				// list instead of leaving observers stale.
				SuccessResource result = new SuccessResource(kotlin.collections.CollectionsKt.emptyList());
				if (resource.getData() != null && ((InternalApiResponse) resource.getData()).getData() != null) {
					Iterable it = (Iterable) ((InternalApiResponse) resource.getData()).getData();
					if (it == null) {
						it = kotlin.collections.CollectionsKt.emptyList();
					}

					Iterator iterator = it.iterator();

					while (iterator.hasNext()) {
						Object element = iterator.next();
						SchemeHitsItem item = (SchemeHitsItem) element;
						// Flags are set before updateBookmarkSchemeData runs, so the view model
						// receives items that are already marked.
						item.setBookmark(true);
					}

					items = (List) ((InternalApiResponse) resource.getData()).getData();
					if (items == null) {
						items = kotlin.collections.CollectionsKt.emptyList();
					}

					this.viewModel.updateBookmarkSchemeData(items);
					items = (List) ((InternalApiResponse) resource.getData()).getData();
					if (items == null) {
						items = kotlin.collections.CollectionsKt.emptyList();
					}

					result = new SuccessResource(items);
				}

				this.viewModel.getBookmarkSchemesLiveDataList().postValue(result);
				break;
			case 1: // error: fall back to the given bookmarks
				SuccessResource data = new SuccessResource(bookmarkList);
				this.viewModel.getBookmarkSchemesLiveDataList().postValue(data);
				break;
		}

		return kotlin.Unit.INSTANCE;
	}

	public BookmarkCollector(SchemeDashboardViewModel viewModel, List bookmarkList) {
		this.viewModel = viewModel;
		this.bookmarkList = bookmarkList;
	}
}
