/*
 * Collects a flow of Resource<String> results from a bookmark request and turns each one into
 * view-model updates. Each value is routed by the ordinal of its status. Ordinal 0 carries an
 * encrypted payload, which is decrypted into a BookmarkResponse. Ordinal 1 carries an error, and
 * any other ordinal is ignored. The context, view model and service are fixed at construction and
 * shared by every emission.
 */
package app.bookmarks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.bookmarklist.BookmarkedServicesViewModel;

import app.api.Resource;
import app.repository.AppRepository;
import app.repository.StorageRepository;
import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;

public final class BookmarkStatusCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final Context context;
    public final BookmarkedServicesViewModel viewModel;
    public final ServiceData service;

    public BookmarkStatusCollector(Context context, BookmarkedServicesViewModel bookmarkedServicesViewModel, ServiceData serviceData) {
        this.context = context;
        this.viewModel = bookmarkedServicesViewModel;
        this.service = serviceData;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit((Resource<String>) value, continuation);
    }

    public final Object emit(Resource<String> resource,
                             kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        final BookmarkedServicesViewModel bookmarkedServicesViewModel = this.viewModel;
        switch (resource.getStatus().ordinal()) {
            case 0:
                // A null payload at ordinal 0 is dropped silently, and nothing is posted.
                if (resource.getData() != null) {
                    try {
                        String bookmarkResponseString = resource.getData();
                        BookmarkResponse bookmarkResponse = (BookmarkResponse) ResponseUtils.INSTANCE.getDecryptedResponseClass(bookmarkResponseString, BookmarkResponse.class, this.context);
                        // The response code is compared with "00" ignoring case. Any other code,
                        // or a null decrypted object, leaves LiveData and storage untouched.
                        if (bookmarkResponse != null && kotlin.text.StringsKt.equals(bookmarkResponse.getRc(), "00", true)) {
                            // The service is posted before storage is written. If a storage call
                            // then throws, the catch below also posts an error after the service
                            // was already delivered.
                            bookmarkedServicesViewModel.getUnBookmarkLiveData().postValue(this.service);
                            ((StorageRepository) bookmarkedServicesViewModel.getStorageRepository()).updateServiceData(this.service);
                            StorageRepository storageRepository = bookmarkedServicesViewModel.getStorageRepository();
                            boolean serviceIsBookmarked = this.service.getServiceIsBookmarked();
                            String serviceId = this.service.getServiceId();
                            ((StorageRepository) storageRepository).saveBookmarkedService(serviceIsBookmarked, serviceId);
                        }
                    } catch (Exception e) {
                        // Decryption and parse failures are logged and posted as an error.
                        ExceptionUtils.printException(e);
                        bookmarkedServicesViewModel.getErrorLiveData().postValue(new ErrorApiResponse());
                    }
                }
                break;
            case 1:
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                // Defaults to 0 when the resource has no error object, so handleError always
                // receives a code.
                int errorCode = 0;
                if (errorApiResponse != null) {
                    errorCode = errorApiResponse.getErrorCode();
                }
                bookmarkedServicesViewModel.handleError(errorCode);
                MutableLiveData<ErrorApiResponse> errorLiveData = bookmarkedServicesViewModel.getErrorLiveData();
                ErrorApiResponse errorApiResponse2 = resource.getErrorApiResponse();
                // Substituting an empty ErrorApiResponse means error observers never receive null.
                if (errorApiResponse2 == null) {
                    errorApiResponse2 = new ErrorApiResponse();
                }
                errorLiveData.postValue(errorApiResponse2);
                break;
            default:
                break;
        }
        // Returns Unit directly, so the method never suspends and the continuation goes unused.
        return kotlin.Unit.INSTANCE;
    }
}
