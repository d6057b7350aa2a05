/*
 * Applies the result of a bookmark-toggle request to the scheme list's view model. Each Resource
 * from the flow is sorted by its status ordinal. On the data branch it updates the shared bookmark
 * list, flips the scheme's flag and posts the scheme. On the error branch it posts an
 * ErrorResource. The scheme's flag must be read before it is flipped, because that earlier value
 * decides whether to add or remove.
 */
package app.schemelist;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel;

import java.util.ArrayList;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;

import schemelist.SameSlugMatcher;

public final class BookmarkEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final SchemeHitsItem scheme;
    public final ArrayList bookmarkedSchemes;
    public final AllSchemeListViewModel viewModel;

    public BookmarkEmitter(SchemeHitsItem schemeHitsItem, ArrayList arrayList, AllSchemeListViewModel allSchemeListViewModel) {
        this.scheme = schemeHitsItem;
        this.bookmarkedSchemes = arrayList;
        this.viewModel = allSchemeListViewModel;
    }

    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Ordinal 0 takes the data branch and ordinal 1 the error branch. Any other ordinal
        // returns Unit with no effect.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                // A missing error body is replaced by a new ErrorApiResponse built from zeros and
                // empty strings, so the posted ErrorResource always carries one.
                this.viewModel.getUpdateBookmarkSchemesLiveData().postValue(new ErrorResource(errorApiResponse == null ? new ErrorApiResponse(0, "", "", 0, 0) : errorApiResponse));
            }
        } else if (resource.getData() != null && ((InternalApiResponse) resource.getData()).getData() != null) {
            // The flag still holds its state from before the toggle here. A bookmarked scheme has
            // every entry that SameSlugMatcher accepts removed, and an unbookmarked one is
            // appended.
            if (this.scheme.isBookmark()) {
                SameSlugMatcher matcher = new SameSlugMatcher(this.scheme);
                this.bookmarkedSchemes.removeIf(o -> matcher.invoke((SchemeHitsItem) o));
            } else {
                this.bookmarkedSchemes.add(this.scheme);
            }
            this.viewModel.updateBookmarkSchemeData(this.bookmarkedSchemes);
            SchemeHitsItem schemeHitsItem2 = this.scheme;
            // The flip comes after the list change and before the post, so observers of the posted
            // SuccessResource see the new flag.
            schemeHitsItem2.setBookmark(!schemeHitsItem2.isBookmark());
            this.viewModel.getUpdateBookmarkSchemesLiveData().postValue(new SuccessResource(this.scheme));
            this.viewModel.getSchemeBookmarkedList();
        }
        return kotlin.Unit.INSTANCE;
    }
}
