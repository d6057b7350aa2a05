/*
 * Takes each result of the availed-schemes request and posts a Resource to the view model's
 * availed-schemes live data. On success a non-empty list of availed entities replaces the view
 * model's held data, and whatever the view model then holds is posted. On error the held data is
 * posted if this collector was built with earlier data, otherwise the error. $availedData is only
 * tested for null; what gets posted always comes from the view model.
 */
package schemelist;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class AvailedSchemesCollector implements FlowCollector {
    public final SchemeListViewModel $viewModel;
    public final SchemeAvailedResponse $availedData;

    public AvailedSchemesCollector(SchemeListViewModel viewModel2, SchemeAvailedResponse schemeAvailedResponse) {
        this.$viewModel = viewModel2;
        this.$availedData = schemeAvailedResponse;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point required by FlowCollector; casts the value and forwards to the typed
        // emit below.
        return emit((Resource<? extends InternalApiResponse<SchemeAvailedResponse>>) ((Resource) obj), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Resource<? extends InternalApiResponse<SchemeAvailedResponse>> availedData, Continuation<? super Unit> $completion) {
        SchemeListViewModel schemeListViewModel;
        schemeListViewModel = this.$viewModel;

        // Ordinal 0 carries data, ordinal 1 carries an error
        int ordinal = availedData.getStatus().ordinal();
        if (ordinal == 0) {
            // A success resource without a response body posts nothing, so observers keep their
            // last value.
            if (availedData.getData() != null) {
                if (availedData.getData().getData() != null) {
                    SchemeAvailedResponse internalData = availedData.getData().getData();
                    Intrinsics.checkNotNull(internalData);
                    // With zero entities the update is skipped, so a list loaded earlier is still
                    // posted as success instead of being replaced by an empty one.
                    if (!internalData.getAvailedEntities().isEmpty()) {
                        SchemeAvailedResponse internalData2 = availedData.getData().getData();
                        Intrinsics.checkNotNull(internalData2);
                        schemeListViewModel.updateSchemeAvailedData(internalData2);
                    }
                    schemeListViewModel.getAvailedSchemesLiveData().postValue(new SuccessResource(schemeListViewModel.getSchemeAvailedData()));
                } else {
                    // A response whose inner data is null is reported as an error carrying an
                    // empty ErrorApiResponse.
                    schemeListViewModel.getAvailedSchemesLiveData().postValue(new ErrorResource(new ErrorApiResponse()));
                }
            }
        } else if (ordinal == 1) {
            // Fall back to the already held data when there is some
            if (this.$availedData != null) {
                schemeListViewModel.getAvailedSchemesLiveData().postValue(new SuccessResource(schemeListViewModel.getSchemeAvailedData()));
            } else {
                ErrorApiResponse errorApiResponse = availedData.getErrorApiResponse();
                if (errorApiResponse == null) {
                    errorApiResponse = new ErrorApiResponse();
                }
                schemeListViewModel.getAvailedSchemesLiveData().postValue(new ErrorResource(errorApiResponse));
            }
        }
        // Statuses other than ordinals 0 and 1 post nothing.
        return Unit.INSTANCE;
    }
}
