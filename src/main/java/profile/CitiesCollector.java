/*
 * Handles each value of the city response flow for the profile view model. It first hides the
 * loader. For a success whose code matches and whose payload is present, it stores the cities text
 * in the profile store, replaces the view model's district list and posts an empty success to the
 * cities-district live data. Mismatched codes, missing data and error statuses post an error
 * resource instead.
 */
package profile;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.CityPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import xf.UserProfileStore;

public final class CitiesCollector implements FlowCollector {
    public final ProfileGeneralFragmentViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridge for the untyped flow interface; a value that is not a Resource throws a
        // ClassCastException here.
        return emit((Resource) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        // Runs for every status, so the loader is hidden even when nothing else is posted.
        this.viewModel.getLoaderLiveData().postValue(Boxing.boxBoolean(false));
        // ordinal 0 is a successful response, 1 an error
        int i = resource.getStatus().ordinal();
        if (i == 0) {
            if (resource.getData() != null) {
                String rc = ((WsCoreApiCommonResponse<?>) resource.getData()).getRc();
                // A null code posts nothing, leaving observers without an update for this value.
                if (rc != null) {
                    if (StringsKt.equals(rc, "API0064", true)) {
                        // A matching code with no payload also posts nothing.
                        if (((WsCoreApiCommonResponse) resource.getData()).getPd() != null) {
                            new UserProfileStore(new Gson(), this.viewModel.getStorageRepository()).saveUserSelectedStateCities(((CityPdData) ((WsCoreApiCommonResponse<?>) resource.getData()).getPd()).getCities().toString());
                            // Cleared before adding, so a second response replaces the districts
                            // rather than appending to them.
                            this.viewModel.getDistricts().clear();
                            this.viewModel.getDistricts().addAll(((CityPdData) ((WsCoreApiCommonResponse<?>) resource.getData()).getPd()).getDistrict());
                            // The resource carries no data; observers read the district list from
                            // the view model instead.
                            this.viewModel.getCitiesDistrictLiveData().postValue(new SuccessResource(""));
                        }
                    } else {
                        this.viewModel.getCitiesDistrictLiveData().postValue(new ErrorResource(new ErrorApiResponse(500, "", "", R.string.error_default_message, 0)));
                    }
                }
            } else {
                this.viewModel.getCitiesDistrictLiveData().postValue(new ErrorResource(new ErrorApiResponse(500, "", "", R.string.error_default_message, 0)));
            }
        } else if (i == 1) {
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            // A missing error body is replaced by one that carries the server-error string
            // resource.
            this.viewModel.getCitiesDistrictLiveData().postValue(new ErrorResource(errorApiResponse == null ? new ErrorApiResponse(500, "", "", R.string.server_error, 0) : errorApiResponse));
        }
        return Unit.INSTANCE;
    }

    public CitiesCollector(ProfileGeneralFragmentViewModel profileGeneralFragmentViewModel) {
        this.viewModel = profileGeneralFragmentViewModel;
    }
}
