/*
 * Handles each state, qualification and occupation response for the profile view model. The loader
 * is hidden first. A success whose code matches and whose payload is present saves the whole
 * payload to the profile store, replaces the view model's state, qualification and occupation
 * lists and posts an empty success to the combined live data. Other codes, null data and error
 * statuses post an error resource, and some cases post nothing.
 */
package profile;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.StateQualificationOccupationPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import xf.UserProfileStore;

public final class StateQualificationCollector implements FlowCollector {
    public final ProfileGeneralFragmentViewModel viewModel;


    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Untyped bridge: the flow value is cast to Resource and handled by the typed emit below.
        return emit((Resource) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        // Done before the status check, so every value, whatever its status, ends the loader.
        this.viewModel.getLoaderLiveData().postValue(Boxing.boxBoolean(false));
        // ordinal 0 is a successful response, 1 an error
        int i = resource.getStatus().ordinal();
        if (i == 0) {
            if (resource.getData() != null) {
                String rc = ((WsCoreApiCommonResponse<?>) resource.getData()).getRc();
                // With a null code nothing is posted, so observers keep their previous value.
                if (rc != null) {
                    // The code match ignores case, so "api0064" also passes.
                    if (StringsKt.equals(rc, "API0064", true)) {
                        if (((WsCoreApiCommonResponse<?>) resource.getData()).getPd() != null) {
                            // Unlike the cities collector, this stores the payload object itself,
                            // not its text form.
                            new UserProfileStore(new Gson(), this.viewModel.getStorageRepository()).saveUpStateQualOccupData((StateQualificationOccupationPdData) ((WsCoreApiCommonResponse<?>) resource.getData()).getPd());
                            // All three lists are cleared before any of them is filled, so each
                            // holds only this response's entries.
                            this.viewModel.getStateList().clear();
                            this.viewModel.getQualificationList().clear();
                            this.viewModel.getOccupationList().clear();
                            this.viewModel.getStateList().addAll(((StateQualificationOccupationPdData) ((WsCoreApiCommonResponse<?>) resource.getData()).getPd()).getStatesList());
                            this.viewModel.getQualificationList().addAll(((StateQualificationOccupationPdData) ((WsCoreApiCommonResponse<?>) resource.getData()).getPd()).getQualList());
                            this.viewModel.getOccupationList().addAll(((StateQualificationOccupationPdData) ((WsCoreApiCommonResponse<?>) resource.getData()).getPd()).getOccuList());
                            // The empty success only signals that the lists are ready; observers
                            // read them from the view model.
                            this.viewModel.getStateQualOccpLiveData().postValue(new SuccessResource(""));
                        }
                    } else {
                        // A success with any other code is reported as an error with the default
                        // message resource.
                        this.viewModel.getStateQualOccpLiveData().postValue(new ErrorResource(new ErrorApiResponse(500, "", "", R.string.error_default_message, 0)));
                    }
                }
            } else {
                this.viewModel.getStateQualOccpLiveData().postValue(new ErrorResource(new ErrorApiResponse(500, "", "", R.string.error_default_message, 0)));
            }
        } else if (i == 1) {
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            // The server's error body is forwarded when present; otherwise one is built with the
            // server-error string resource.
            this.viewModel.getStateQualOccpLiveData().postValue(new ErrorResource(errorApiResponse == null ? new ErrorApiResponse(500, "", "", R.string.server_error, 0) : errorApiResponse));
        }
        // Ordinals other than 0 and 1 reach this point with only the loader hidden.
        return Unit.INSTANCE;
    }
    public StateQualificationCollector(ProfileGeneralFragmentViewModel profileGeneralFragmentViewModel) {
        this.viewModel = profileGeneralFragmentViewModel;
    }
}
