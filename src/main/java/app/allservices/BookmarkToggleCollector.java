/*
 * Collects the result flow of a bookmark toggle request for one service. When a response has data
 * in the first status, it is decrypted; a reply code of "00" flips the service's local bookmark
 * flag and sends the change to LiveData, local storage and a refresh of the bookmarked list. Any
 * other reply code posts its description as an error.
 */
package app.allservices;

import android.content.Context;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel;

import app.api.Resource;
import app.repository.AppRepository;
import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.text.StringsKt;

/**
 * Handles the bookmark API response and updates the ViewModel and the repository.
 */
public final class BookmarkToggleCollector implements FlowCollector {
    public final Context context;
    public final ServiceData service;
    public final AllServicesFragmentViewModel viewModel;

    public BookmarkToggleCollector(
            Context context,
            ServiceData service,
            AllServicesFragmentViewModel viewModel) {
        this.context = context;
        this.service = service;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridges the untyped FlowCollector contract to the typed overload; a value that is not a
        // Resource fails the cast here.
        return emit((Resource) value, continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        Context context = this.context;
        ServiceData service = this.service;
        AllServicesFragmentViewModel viewModel = this.viewModel;
        // Only the first constant of the status enum with non-null data is handled; any other
        // status, or null data, returns Unit and changes nothing.
        if (resource.getStatus().ordinal() == 0 && resource.getData() != null) {
            try {
                ResponseUtils responseUtils = ResponseUtils.INSTANCE;
                Object promotedResponseRaw = resource.getData();
                BookmarkResponse promotedResponse =
                        (BookmarkResponse) responseUtils.getDecryptedResponseClass(
                                (String) promotedResponseRaw, BookmarkResponse.class, context);
                if (promotedResponse != null) {
                    if (StringsKt.equals(promotedResponse.getRc(), "00", true)) {
                        // The flag is inverted from its current local value rather than set from
                        // the response, so each successful emission toggles it once.
                        service.setServiceIsBookmarked(!service.getServiceIsBookmarked());
                        // Observers receive the same mutated service object, then storage is
                        // updated and the bookmarked list fetched again, in that order.
                        viewModel.unBookmarkServicesLiveData.postValue(service);
                        ((AppRepository) viewModel.getStorageRepository()).updateServiceData(service);
                        viewModel.getBookmarkedServiceList(context);
                    } else {
                        viewModel.getMutableLiveDataErrorResponse()
                                .postValue(promotedResponse.getRd());
                    }
                }
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
