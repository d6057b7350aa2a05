/*
 * Handles each Resource emitted while a bookmark request for one service card is collected. The
 * three fields hold the values captured for that request: the context for decryption, the card,
 * and the view model that receives results. A status with ordinal 0 carries an encrypted string
 * that is decoded into a BookmarkResponse. A success code flips the card's bookmark flag, posts
 * the card and saves the new state. Any other code, or a status with ordinal 1, posts an error.
 * Other statuses produce no output, and every path returns Unit.INSTANCE.
 */
package app.services.upcoming;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;

import app.repository.StorageRepository;

import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.upcoming.UpcomingServicesViewModel;

import kotlin.text.StringsKt;

public final class BookmarkFlowCollector implements FlowCollector {
    public final Context $context;
    public final ServiceCardData $serviceCard;
    public final UpcomingServicesViewModel $viewModel;

    public BookmarkFlowCollector(Context context, ServiceCardData serviceCardData, UpcomingServicesViewModel upcomingServicesViewModel) {
        this.$context = context;
        this.$serviceCard = serviceCardData;
        this.$viewModel = upcomingServicesViewModel;
    }

    /**
     * Bridge from the untyped FlowCollector signature to the typed overload. Values that are not a
     * Resource fail with ClassCastException.
     */
    @Override
    public Object emit(Object resource, Continuation continuation) {
        return emit((Resource) resource, continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        ServiceCardData serviceCardData = this.$serviceCard;
        // Branching depends on the declaration order of the status enum, so reordering that enum
        // changes which branch runs.
        int ordinal = resource.getStatus().ordinal();
        UpcomingServicesViewModel upcomingServicesViewModel = this.$viewModel;
        if (ordinal == 0) {
            if (resource.getData() != null) {
                try {
                    // Decryption or parsing failures land in the catch below, which logs them and
                    // posts a default ErrorApiResponse.
                    BookmarkResponse bookmarkResponse = ResponseUtils.INSTANCE.getDecryptedResponseClass((String) resource.getData(), BookmarkResponse.class, this.$context);
                    // A null decoded response posts nothing at all.
                    if (bookmarkResponse != null) {
                        // The code "00" is compared ignoring case and is the only value treated as
                        // success.
                        if (StringsKt.equals(bookmarkResponse.getRc(), "00", true)) {
                            // The flag is flipped before posting and saving, so both see the new
                            // state; for example, true becomes false, observers get the
                            // un-bookmarked card, and false is stored for the service id.
                            serviceCardData.setServiceIsBookmarked(true ^ serviceCardData.getServiceIsBookmarked());
                            upcomingServicesViewModel.getUnBookmarkLiveData().postValue(serviceCardData);
                            StorageRepository storageRepository = upcomingServicesViewModel.getStorageRepository();
                            storageRepository.saveBookmarkedService(serviceCardData.getServiceIsBookmarked(), serviceCardData.getServiceId());
                        } else {
                            // On a non-success code, the response's rd text is carried in the
                            // posted error.
                            upcomingServicesViewModel.getErrorLiveData().postValue(new ErrorApiResponse(0, bookmarkResponse.getRd(), "", 0, 0));
                        }
                    }
                } catch (Exception e) {
                    ExceptionUtils.printException(e);
                    upcomingServicesViewModel.getErrorLiveData().postValue(new ErrorApiResponse());
                }
            }
        } else if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            // When the resource has no error object, 0 is passed as the error code.
            upcomingServicesViewModel.handleError(errorApiResponse != null ? errorApiResponse.getErrorCode() : 0);
            MutableLiveData errorLiveData = upcomingServicesViewModel.getErrorLiveData();
            ErrorApiResponse errorApiResponse2 = resource.getErrorApiResponse();
            // A blank ErrorApiResponse stands in for a missing one, so error observers always
            // receive a non-null value.
            errorLiveData.postValue(errorApiResponse2 == null ? new ErrorApiResponse(0, "", "", 0, 0)
                    : errorApiResponse2);
        }
        return Unit.INSTANCE;
    }
}
