/*
 * Collects the Resource values from a bookmark request for one service and turns them into
 * view-model updates. On the data status, the string payload goes to ResponseUtils with the
 * context. A BookmarkResponse whose rc is 00 is posted to the unbookmark live data and saved to
 * storage. On the error status, the view model's error handler runs and an error value is posted.
 * Both paths share the view model passed in at construction.
 */
package app.service.loaders;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel;

import app.repository.AppRepository;

import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

import app.api.Resource;

import kotlin.coroutines.Continuation;

/**
 * Each instance is tied to one ServiceData and one view model, fixed at construction.
 */
public final class BookmarkEmitter implements FlowCollector {
    public final Context context;
    public final ServiceListViewModel viewModel;
    public final ServiceData serviceData;

    public BookmarkEmitter(Context context, ServiceListViewModel serviceListViewModel, ServiceData serviceData) {
        this.context = context;
        this.viewModel = serviceListViewModel;
        this.serviceData = serviceData;
    }

    /**
     * Untyped entry point required by FlowCollector. It casts and forwards, so a non-Resource
     * value would throw ClassCastException.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, (Continuation<? super Unit>) continuation);
    }

    /**
     * Does all its work synchronously and returns Unit without suspending.
     */
    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        ServiceData serviceData = this.serviceData;
        // The status ordinal picks the branch: 0 is the data path, 1 is the error path, and any
        // other ordinal does nothing.
        int ordinal = resource.getStatus().ordinal();
        ServiceListViewModel serviceListViewModel = this.viewModel;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                // The error code passed to handleError falls back to 0 when the resource carries
                // no error body.
                serviceListViewModel.handleError(errorApiResponse != null ? errorApiResponse.getErrorCode() : 0);
                MutableLiveData errorLiveData = serviceListViewModel.getErrorLiveData();
                ErrorApiResponse errorApiResponse2 = resource.getErrorApiResponse();
                if (errorApiResponse2 == null) {
                    // When there is no error body, a placeholder of zeros and empty strings is
                    // posted instead, so observers get a non-null value on this path.
                    errorApiResponse2 = new ErrorApiResponse(0, "", "", 0, 0);
                }
                // postValue can be called off the main thread. If several values are posted before
                // dispatch, observers see only the last one.
                errorLiveData.postValue(errorApiResponse2);
            }
        } else if (resource.getData() != null) {
            try {
                // The payload is cast to String and passed with the context to ResponseUtils. The
                // result may be null, and that is checked next.
                BookmarkResponse bookmarkResponse = ResponseUtils.INSTANCE.getDecryptedResponseClass((String) resource.getData(), BookmarkResponse.class, this.context);
                // An rc of 00, compared ignoring case, counts as success. A null response or any
                // other rc leaves the live data and storage untouched.
                if (bookmarkResponse != null && StringsKt.equals(bookmarkResponse.getRc(), "00", true)) {
                    // The same ServiceData is posted to the unbookmark live data first. Its
                    // current bookmark flag is then saved under its service id through the
                    // repository.
                    serviceListViewModel.getUnBookmarkServicesLiveData().postValue(serviceData);
                    ((AppRepository) serviceListViewModel.getStorageRepository()).saveBookmarkedService(serviceData.getServiceIsBookmarked(), serviceData.getServiceId());
                }
            } catch (Exception e) {
                // An exception from the cast, parsing or saving is logged and not rethrown. This
                // emission ends normally, and collection continues.
                ExceptionUtils.printException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
