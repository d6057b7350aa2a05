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
import bn.t_2;
import cn.y_2;
import fn.g_2;
import ho.k_2;

/**
 * Stores the favourite services carried in the all-services response.
 */
public final class FavouriteServicesCollector implements k_2 {
    public final Context context;
    public final AllServicesFragmentViewModel viewModel;

    @Override
    public Object emit(Object furtherEnc, g_2 continuation) {
        return emit((Resource) furtherEnc, continuation);
    }

    public final Object emit(Resource it, g_2<? super t_2> continuation) {
        // Only the first declared status with non-null data is handled. Any other emission is
        // ignored, and the method still returns normally.
        if (it.getStatus().ordinal() == 0 && (it.getData() != null)) {
            ResponseUtils responseUtils = ResponseUtils.INSTANCE;
            String resData = (String) it.getData();
            // Decryption runs outside the try, so an exception it throws goes to the caller. A
            // null result fails at getPd() inside the try and is only logged.
            ServiceResponse responseServices = responseUtils.getDecryptedResponseClass(resData, ServiceResponse.class, context);
            try {
                StorageRepository storageRepository = viewModel.getStorageRepository();

                //Storing bookmarked services to db
                List<BookmarkedServiceData> favList = responseServices.getPd().getFavouriteServiceList();
                // A missing favourites list is saved as an empty list, so the save still runs with
                // zero entries.
                if (favList == null) {
                    favList = y_2.emptyList();
                }
                ((AppRepository) storageRepository).saveAllBookmarkedServices(favList);
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }

        return t_2.a;
    }

    public FavouriteServicesCollector(AllServicesFragmentViewModel viewModel, Context context) {
        this.context = context;
        this.viewModel = viewModel;
    }
}
