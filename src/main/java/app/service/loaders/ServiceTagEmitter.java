/*
 * Collects the Resource values from a service-tag request and publishes them on the view model. On
 * the data status, it unwraps the ServiceTagResponse and posts it paired with the tag it was
 * requested for. On the error status, it posts an error value without calling the view model's
 * error handler. Any other status is ignored.
 */
package app.service.loaders;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel;

import kotlin.Pair;

/**
 * Each instance is bound to one view model and one ServiceTagData, which serves as the key on
 * every posted result.
 */
public final class ServiceTagEmitter implements FlowCollector {
    public final ServiceListViewModel viewModel;
    public final ServiceTagData tagData;

    public ServiceTagEmitter(ServiceListViewModel serviceListViewModel, ServiceTagData serviceTagData) {
        this.viewModel = serviceListViewModel;
        this.tagData = serviceTagData;
    }

    /**
     * Untyped entry point required by FlowCollector. It casts and forwards, so a non-Resource
     * value throws ClassCastException.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, (Continuation<? super Unit>) continuation);
    }

    /**
     * Runs synchronously and returns Unit without suspending.
     */
    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        CollectionsKt.emptyList();
        // Ordinal 0 takes the data path and 1 the error path. Any other ordinal posts nothing.
        int ordinal = resource.getStatus().ordinal();
        ServiceListViewModel serviceListViewModel = this.viewModel;
        if (ordinal != 0) {
            if (ordinal == 1) {
                MutableLiveData errorLiveData = serviceListViewModel.getErrorLiveData();
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                if (errorApiResponse == null) {
                    // When no error body exists, a placeholder of zeros and empty strings is
                    // posted, so observers on this path never receive null.
                    errorApiResponse = new ErrorApiResponse(0, "", "", 0, 0);
                }
                errorLiveData.postValue(errorApiResponse);
            }
        } else {
            // Unwraps two layers: the resource data is an InternalApiResponse whose own data is
            // the ServiceTagResponse. If either layer is null, the response becomes null.
            ServiceTagResponse serviceTagResponse = (resource.getData() == null || ((InternalApiResponse) resource.getData()).getData() == null) ? null : (ServiceTagResponse) ((InternalApiResponse) resource.getData()).getData();
            if (serviceTagResponse != null && serviceTagResponse.getResult() == null) {
                CollectionsKt.emptyList();
            }
            // The pair is posted even when the response is null, so observers must handle a null
            // second value. The tag lets them match each result to its request.
            serviceListViewModel.getServiceTagResponseLiveData().postValue(new Pair(this.tagData, serviceTagResponse));
        }
        return Unit.INSTANCE;
    }
}
