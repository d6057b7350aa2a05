/*
 * Flow collector that saves a first-status service response into the dashboard view model and
 * ignores every other result.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel;

import app.api.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceResponseEmitter implements FlowCollector {
    public final ServiceDashboardViewModel viewModel;

    public ServiceResponseEmitter(ServiceDashboardViewModel serviceDashboardViewModel) {
        this.viewModel = serviceDashboardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        // Only ordinal 0 with non-null data is saved, with the data cast to ServiceResponse;
        // errors and other statuses leave the stored response unchanged.
        if (resource.getStatus().ordinal() == 0 && resource.getData() != null) {
            this.viewModel.saveServiceResponse((ServiceResponse) resource.getData());
        }
        return Unit.INSTANCE;
    }
}
