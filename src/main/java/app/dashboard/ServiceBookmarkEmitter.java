/*
 * Collects the result of a bookmark add or remove request and applies it to the dashboard view
 * model. On the first status with data, it decrypts the body into a BookmarkResponse. When the
 * response code is "00", it stores the new bookmark state under the service id and posts a
 * confirmation message. On the second status it passes the error code to the view model; other
 * statuses are ignored.
 */
package app.dashboard;

import android.content.Context;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel;

import app.api.Resource;
import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceBookmarkEmitter implements FlowCollector {
    /**
     * True when the request added the bookmark and false when it removed it; this value chooses
     * both the stored state and the message text.
     */
    public final boolean bookmarked;
    public final BookmarkedServiceData bookmarkedService;
    public final Context context;
    public final ServiceDashboardViewModel viewModel;

    public ServiceBookmarkEmitter(Context context, ServiceDashboardViewModel viewModel, boolean bookmarked, BookmarkedServiceData bookmarkedService) {
        this.context = context;
        this.viewModel = viewModel;
        this.bookmarked = bookmarked;
        this.bookmarkedService = bookmarkedService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        boolean bookmarked = this.bookmarked;
        BookmarkedServiceData bookmarkedServiceData = this.bookmarkedService;
        Context context = this.context;
        // Branches on the status ordinal: 0 is handled as success, 1 as an error, and any other
        // value does nothing.
        int ordinal = resource.getStatus().ordinal();
        int errorCode = 0;
        ServiceDashboardViewModel serviceDashboardViewModel = this.viewModel;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                if (errorApiResponse != null) {
                    // The error code stays 0 when the response carries no error body.
                    errorCode = errorApiResponse.getErrorCode();
                }
                serviceDashboardViewModel.handleError(errorCode);
            }
        } else if (resource.getData() != null) {
            try {
                // Decryption needs the context; if it fails, or anything later throws, the
                // exception is caught below and logged, and nothing is stored or shown.
                BookmarkResponse bookmarkResponse = ResponseUtils.INSTANCE.getDecryptedResponseClass((String) resource.getData(), BookmarkResponse.class, context);
                // Only an rc of "00" counts as success; a null response or any other code leaves
                // storage and messages unchanged.
                if (bookmarkResponse != null && StringsKt.equals(bookmarkResponse.getRc(), "00", true)) {
                    serviceDashboardViewModel.getStorageRepository().saveBookmarkedService(bookmarked, bookmarkedServiceData.getServiceId());
                    if (bookmarked) {
                        // postValue may be called off the main thread; the message is the service
                        // name, a space and the localized confirmation, paired with false.
                        serviceDashboardViewModel.getShowMessageLiveData().postValue(new Pair<>(bookmarkedServiceData.getServiceName() + " " + context.getString(R.string.service_is_bookmarked), Boxing.boxBoolean(false)));
                    } else {
                        serviceDashboardViewModel.getShowMessageLiveData().postValue(new Pair<>(bookmarkedServiceData.getServiceName() + " " + context.getString(R.string.service_is_removed_from_bookmark), Boxing.boxBoolean(false)));
                    }
                }
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
        // Returns Unit in every branch; exceptions from the success path are caught above instead
        // of reaching the collector.
        return Unit.INSTANCE;
    }
}
