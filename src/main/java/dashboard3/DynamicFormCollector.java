/*
 * Flow collector that posts each emission's non-null data to the view model's dynamic form
 * LiveData, whatever the status. Emissions with null data are dropped, so the LiveData keeps its
 * last value. postValue queues the update to the main thread, and each call returns Unit without
 * suspending.
 */
package dashboard3;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DynamicFormCollector implements FlowCollector {
    public final HomeDashboardActivityViewModel viewModel;

    public DynamicFormCollector(HomeDashboardActivityViewModel homeDashboardActivityViewModel) {
        this.viewModel = homeDashboardActivityViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Resource) obj).getData() != null) {
            MutableLiveData dynamicFormLiveData = this.viewModel.getDynamicFormLiveData();
            Object data = ((Resource) obj).getData();
            dynamicFormLiveData.postValue(data);
        }
        return Unit.INSTANCE;
    }
}
