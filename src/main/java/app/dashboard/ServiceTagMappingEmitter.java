/*
 * Turns a service-tag mapping result into an OnServiceMappingResponse and sends it to the main
 * dashboard through the view model. Every result produces exactly one event for the tag, whether
 * or not data arrived. Null lists in the payload become empty lists.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel;

import java.util.List;

import app.api.Resource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceTagMappingEmitter implements FlowCollector {
    public final ServiceTagData serviceTagData;
    public final ServiceDashboardViewModel viewModel;

    public ServiceTagMappingEmitter(ServiceDashboardViewModel viewModel, ServiceTagData serviceTagData) {
        this.viewModel = viewModel;
        this.serviceTagData = serviceTagData;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        // These empty defaults mean a failed or empty result still emits an event, carrying two
        // empty lists.
        List serviceMappings = CollectionsKt.emptyList();
        List upcomingServiceMappings = CollectionsKt.emptyList();
        // The switch table marks only ordinal 0, and both the data and its inner payload must be
        // non-null before any list is read.
        if (ServiceTagApiStatusSwitchMap.$EnumSwitchMapping$0[resource.getStatus().ordinal()] == 1 && resource.getData() != null && ((InternalApiResponse) resource.getData()).getData() != null) {
            Object data = ((InternalApiResponse) resource.getData()).getData();
            Intrinsics.checkNotNull(data);
            List result = ((ServiceTagResponse) data).getResult();
            // A missing result list is replaced with an empty one so the event constructor's
            // non-null checks pass.
            if (result == null) {
                result = CollectionsKt.emptyList();
            }
            Object data2 = ((InternalApiResponse) resource.getData()).getData();
            Intrinsics.checkNotNull(data2);
            // Not-available states become the upcoming list; a null value likewise becomes empty.
            List not_available_states = ((ServiceTagResponse) data2).getNot_available_states();
            if (not_available_states == null) {
                not_available_states = CollectionsKt.emptyList();
            }
            serviceMappings = result;
            upcomingServiceMappings = not_available_states;
        }
        // For example, a status with ordinal 1 produces an event holding this tag and two empty
        // lists.
        OnServiceMappingResponse onServiceMappingResponse = new OnServiceMappingResponse(this.serviceTagData, serviceMappings, upcomingServiceMappings);
        this.viewModel.emitToMainDashboard(onServiceMappingResponse);
        return Unit.INSTANCE;
    }
}
