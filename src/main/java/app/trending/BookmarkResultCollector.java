/*
 * Collects the result flow of a bookmark toggle request for one service card and applies it to the
 * TrendingServicesViewModel. On success it decrypts the payload into a BookmarkResponse. A
 * response code of "00" flips the card's bookmarked flag, posts the card to the unbookmark
 * LiveData and saves the new state in storage, while any other code posts the response's rd text
 * as an error. An error status passes the error code to handleError and posts the error response,
 * or a default one.
 */
package app.trending;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;

import app.repository.StorageRepository;

import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trendinglist.TrendingServicesViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class BookmarkResultCollector implements FlowCollector {
    public final Context $context;
    public final ServiceCardData $serviceCard;
    public final TrendingServicesViewModel $viewModel;

    public BookmarkResultCollector(Context context, ServiceCardData serviceCardData, TrendingServicesViewModel trendingServicesViewModel) {
        this.$context = context;
        this.$serviceCard = serviceCardData;
        this.$viewModel = trendingServicesViewModel;
    }

    public final Object emit(Resource<String> resource, Continuation<? super Unit> continuation) {
        String encryptedData;
        // The branch is chosen by enum position: ordinal 0 is handled as success with data,
        // ordinal 1 as an error, and any other status does nothing.
        int i = resource.getStatus().ordinal();
        if (i != 0) {
            if (i == 1) {
                TrendingServicesViewModel trendingServicesViewModel = this.$viewModel;
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                // A missing error body is reported as code 0 and posted as a default
                // ErrorApiResponse, so observers still receive an event.
                trendingServicesViewModel.handleError(errorApiResponse != null ? errorApiResponse.getErrorCode() : 0);
                MutableLiveData<ErrorApiResponse> mutableLiveData = this.$viewModel.getErrorLiveData();
                ErrorApiResponse errorApiResponse2 = resource.getErrorApiResponse();
                mutableLiveData.postValue(errorApiResponse2 == null ? new ErrorApiResponse() : errorApiResponse2);
            }
        } else if (resource.getData() != null && (encryptedData = (String) resource.getData()) != null) {
            try {
                BookmarkResponse bookmarkResponse = ResponseUtils.INSTANCE.getDecryptedResponseClass(encryptedData, BookmarkResponse.class, this.$context);
                // A null decrypted response posts nothing at all.
                if (bookmarkResponse != null) {
                    if (StringsKt.equals(bookmarkResponse.getRc(), "00", true)) {
                        // The new state is the inverse of the card's current flag, not a value
                        // taken from the response. The flip happens before posting, so observers
                        // and storage both see the new value.
                        this.$serviceCard.setServiceIsBookmarked(!this.$serviceCard.getServiceIsBookmarked());
                        this.$viewModel.getUnBookmarkLiveData().postValue(this.$serviceCard);
                        ((StorageRepository) this.$viewModel.getStorageRepository()).saveBookmarkedService(this.$serviceCard.getServiceIsBookmarked(), this.$serviceCard.getServiceId());
                    } else {
                        this.$viewModel.getErrorLiveData().postValue(new ErrorApiResponse(0, bookmarkResponse.getRd(), "", 0, 0));
                    }
                }
            } catch (Exception e) {
                // A decryption or parsing failure is logged and posted as a default
                // ErrorApiResponse.
                ExceptionUtils.printException(e);
                this.$viewModel.getErrorLiveData().postValue(new ErrorApiResponse());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Untyped bridge for the FlowCollector interface; it casts its arguments and forwards them to
     * the typed emit.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, (Continuation<? super Unit>) continuation);
    }
}
