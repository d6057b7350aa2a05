/*
 * Collects the flow result of a services request and stores the favourite services it contains.
 * Response data in the first status is decrypted into a ServiceResponse, and the favourite list
 * from its payload is saved through the ViewModel's storage repository. Other statuses and null
 * data are ignored, and emit returns Unit after handling.
 */
package app.allservices;

import android.content.Context;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel;

import java.util.List;

import app.api.Resource;
import app.repository.AppRepository;
import app.repository.StorageRepository;
import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FavouriteServicesCollector implements FlowCollector {
    public final Context context;
    public final AllServicesFragmentViewModel viewModel;

    @Override
    public Object emit(Object furtherEnc, Continuation continuation) {
        // Casts the untyped emission to Resource and delegates to the typed overload.
        return emit((Resource) furtherEnc, continuation);
    }

    public final Object emit(Resource it, Continuation<? super Unit> continuation) {
        if (it.getStatus().ordinal() == 0 && (it.getData() != null)) {
            ResponseUtils responseUtils = ResponseUtils.INSTANCE;
            String resData = (String) it.getData();
            ServiceResponse responseServices = responseUtils.getDecryptedResponseClass(resData, ServiceResponse.class, context);
            try {
                StorageRepository storageRepository = viewModel.getStorageRepository();

                //Storing bookmarked services to db
                List<BookmarkedServiceData> favList = responseServices.getPd().getFavouriteServiceList();
                // A missing favourite list is replaced by an empty list, so
                // saveAllBookmarkedServices is still called, with no entries.
                if (favList == null) {
                    favList = CollectionsKt.emptyList();
                }
                ((AppRepository) storageRepository).saveAllBookmarkedServices(favList);
            } catch (Exception e) {
                // A failure while reading the payload or saving is logged and swallowed.
                ExceptionUtils.printException(e);
            }
        }

        return Unit.INSTANCE;
    }

    public FavouriteServicesCollector(AllServicesFragmentViewModel viewModel, Context context) {
        this.context = context;
        this.viewModel = viewModel;
    }
}
