/*
 * Turns each scheme service response from a flow into a resource posted on the view model's
 * service-list LiveData. A successful response with services, or with code "00", has its service
 * items appended to the scheme data captured at construction, and that same object is posted as
 * success. Every other outcome posts an error resource. postValue lets emits come from any thread,
 * but only the latest value posted before the main thread runs is delivered.
 */
package app.dbt.detail;

import androidx.lifecycle.MutableLiveData;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemedetail.CydaRelDetailsViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class SchemeResponseCollector implements FlowCollector<Resource<CydaRelResponse>> {
    public final CydaRelDetailsViewModel $viewModel;
    public final CydaRelData $cydaRelData;

    public SchemeResponseCollector(CydaRelDetailsViewModel cydaRelDetailsViewModel, CydaRelData cydaRelData) {
        this.$viewModel = cydaRelDetailsViewModel;
        this.$cydaRelData = cydaRelData;
    }

    @Override
    public Object emit(Resource<CydaRelResponse> resource, Continuation<? super Unit> continuation) {
        // Ordinal 0 is handled as a delivered response and 1 as a failure; any other ordinal posts
        // nothing and just returns Unit.
        switch (resource.getStatus().ordinal()) {
            case 0:
                // A missing body posts an error built with the no-argument error response.
                if (resource.getData() == null) {
                    this.$viewModel.getVelteLioListServiceData().postValue(new ErrorResource(new ErrorApiResponse()));
                    break;
                } else {
                    if (((CydaRelResponse) resource.getData()).getMPd() != null) {
                        Collection list = (Collection) ((CydaRelResponse) resource.getData()).getMPd();
                        // The list is used when it is non-empty, or when the code equals "00" even
                        // if it is empty. For example, an empty list with code "00" still posts
                        // success with nothing added, while an empty list with another code posts
                        // an error.
                        if (!(list == null || list.isEmpty()) || Intrinsics.areEqual((Object) ((CydaRelResponse) resource.getData()).getMRc(), (Object) "00")) {
                            CydaRelData cydaRelData = this.$cydaRelData;
                            Collection dbtServiceList = cydaRelData.getDbtServiceList();
                            // A null or empty service list is replaced by a new list; a non-empty
                            // one keeps its items and the new ones are appended after them.
                            if (dbtServiceList == null || dbtServiceList.isEmpty()) {
                                cydaRelData.setDbtServiceList(new ArrayList());
                            }
                            cydaRelData.getDbtServiceList().addAll((Collection) ((CydaRelResponse) resource.getData()).getMPd());
                            this.$viewModel.getVelteLioListServiceData().postValue(new SuccessResource(cydaRelData));
                            break;
                        } else {
                            // The error is built from -1 and the response's MRd value.
                            this.$viewModel.getVelteLioListServiceData().postValue(new ErrorResource(new ErrorApiResponse(-1, ((CydaRelResponse) resource.getData()).getMRd(), "", 0, 0)));
                            break;
                        }
                    } else {
                        this.$viewModel.getVelteLioListServiceData().postValue(new ErrorResource(new ErrorApiResponse()));
                        break;
                    }
                }
            case 1:
                MutableLiveData serviceData = this.$viewModel.getVelteLioListServiceData();
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                // A failure without its own error response falls back to a default one, so
                // observers never get a null response here.
                if (errorApiResponse == null) {
                    errorApiResponse = new ErrorApiResponse();
                }
                serviceData.postValue(new ErrorResource(errorApiResponse));
                break;
        }
        return Unit.INSTANCE;
    }
}
