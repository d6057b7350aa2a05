/*
 * Collects Resource values for the all-services screen. A status ordinal of 0 with non-null data
 * hands the payload, cast to ServiceResponse, to the view model along with the held Context.
 * Ordinal 1 asks the view model to load all services. Any other status, and status 0 with null
 * data, does nothing.
 */
package app.allservices;

import android.content.Context;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel;

import app.api.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ServicesResponseCollector implements FlowCollector {
    public final AllServicesFragmentViewModel viewModel;
    public final Context context;

    public ServicesResponseCollector(final AllServicesFragmentViewModel allServicesFragmentViewModel, final Context context) {
        viewModel = allServicesFragmentViewModel;
        this.context = context;
    }

    @Override
    public Object emit(final Object value, final Continuation continuation) {
        // This is the erased entry point used by the flow; a value that is not a Resource throws
        // ClassCastException here.
        return emit((Resource) value, continuation);
    }

    public final Object emit(final Resource resource, final Continuation<? super Unit> continuation) {
        final AllServicesFragmentViewModel viewModel = this.viewModel;
        switch (resource.getStatus().ordinal()) {
            default: {
                return Unit.INSTANCE;
            }
            case 0:
                // Unlike CategoriesResponseCollector, nothing catches an exception from saving, so
                // such a failure propagates out of emit to the collecting coroutine.
                if (resource.getData() != null) {
                    viewModel.saveServiceResponse((ServiceResponse) resource.getData(), context);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                viewModel.getAllServices();
                return Unit.INSTANCE;
        }
    }
}
