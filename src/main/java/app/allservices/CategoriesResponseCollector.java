/*
 * Takes each Resource emitted by a coroutine flow and uses it to drive the all-services view
 * model's category data. A status ordinal of 0 with non-null data saves the payload as a
 * ServiceResponse and then asks the view model for the categories. Ordinal 1 only asks for the
 * categories, and any other status is ignored. Every emit returns Unit.INSTANCE without
 * suspending.
 */
package app.allservices;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel;

import app.api.Resource;
import app.ui.ExceptionUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CategoriesResponseCollector implements FlowCollector {
    public final AllServicesFragmentViewModel viewModel;

    public CategoriesResponseCollector(final AllServicesFragmentViewModel allServicesFragmentViewModel) {
        viewModel = allServicesFragmentViewModel;
    }

    @Override
    public Object emit(final Object value, final Continuation continuation) {
        return emit((Resource) value, continuation);
    }

    public final Object emit(final Resource resource, final Continuation<? super Unit> continuation) {
        final AllServicesFragmentViewModel viewModel = this.viewModel;
        // The branch depends on the status enum constant's declaration position, so reordering
        // that enum's constants changes which branch runs.
        switch (resource.getStatus().ordinal()) {
            default: {
                return Unit.INSTANCE;
            }
            case 0:
                if (resource.getData() != null) {
                    try {
                        viewModel.saveCategoriesResponse((ServiceResponse) resource.getData());
                    } catch (Exception ex) {
                        ExceptionUtils.printException(ex);
                    }
                }
                viewModel.getAllServiceCategories();
                return Unit.INSTANCE;
            case 1:
                viewModel.getAllServiceCategories();
                return Unit.INSTANCE;
        }
    }
}
