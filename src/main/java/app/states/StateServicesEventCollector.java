/*
 * Routes each event from a flow of screen events to the matching handler on StateServicesFragment,
 * testing the event's type in a fixed instanceof chain. Most branches pass one field of the event,
 * such as its services, a reason or a banner URL, straight to a handler. The CurrentStateFetched
 * branch does more: it resets the search box, requests the banner, sets the hint, subtitle and
 * accessibility text, removes the no-data view and the filter badge, and finally fetches that
 * state's services. Unknown events are ignored, and every call returns Unit.INSTANCE.
 */
package app.states;

import android.view.View;

import app.files.CommonUiExtensionsKt;
import app.databinding.FilterListBinding;
import app.states.model.AllFiltersRemoved;
import app.states.model.BannerLoadFinished;
import app.states.model.CurrentStateFetchFailed;
import app.states.model.CurrentStateFetched;
import app.states.model.FilterReset;
import app.states.model.FiltersCleared;
import app.states.model.SearchCleared;
import app.states.model.SearchedServiceFound;
import app.states.model.ServicesIdle;
import app.states.model.ServicesLoading;
import app.states.model.ServicesRefreshing;
import app.torvolin.coroutines.StateEvent;
import app.states.model.StateFilteredServicesFound;
import app.states.model.StateServicesFetchFailed;
import app.states.model.StateServicesFetched;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateServicesEventCollector implements FlowCollector {
    public final StateServicesFragment fragment;

    public StateServicesEventCollector(final StateServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(final Object value, final Continuation continuation) {
        // There is no cast here: any object can arrive and is matched by type below.
        return emitEvent(value, continuation);
    }

    /**
     * Only the first matching branch runs, so order matters only if one event class extends
     * another.
     */
    public final Object emitEvent(final Object stateEvent, final Continuation<? super Unit> continuation) {
        if (stateEvent instanceof CurrentStateFetchFailed) {
            fragment.handleCurrentStateNotFetched(((CurrentStateFetchFailed) stateEvent).getReason());
        } else if (stateEvent instanceof CurrentStateFetched) {
            final State currentState = ((CurrentStateFetched) stateEvent).getState();
            FilterListBinding filterListBinding = (FilterListBinding) fragment.getViewDataBinding();
            // If StateSearchWatcher is attached to this box, setting the text to empty also fires
            // that watcher, which pushes an empty query into the search flow.
            filterListBinding.searchEditText.setText("");
            fragment.getViewModel().getBanner(currentState);
            fragment.setSearchHint(currentState);
            final String stateName = currentState.getStateName();
            ((FilterListBinding) fragment.getViewDataBinding()).subtitleText.setText(stateName);
            CommonUiExtensionsKt.removeNoDataFound(fragment, ((FilterListBinding) fragment.getViewDataBinding()).frameLayout);
            Intrinsics.checkNotNullExpressionValue(((FilterListBinding) fragment.getViewDataBinding()).ivFilterApplied, "viewDataBinding.ivFilterApplied");
            // A newly fetched state starts with its filter-applied badge hidden.
            CommonUiExtensionsKt.gone(((FilterListBinding) fragment.getViewDataBinding()).ivFilterApplied);
            View cardView = ((FilterListBinding) fragment.getViewDataBinding()).cardView;
            Object[] array = new Object[2];
            String stateName2 = currentState.getStateName();
            String filters = fragment.getString(2132017517);
            array[0] = stateName2;
            array[1] = filters;
            // Arrays.copyOf only copies the two-element array; getString fills the format
            // resource's placeholders with the state name first and the filters text second.
            cardView.setContentDescription(fragment.getString(2132019630, Arrays.copyOf(array, array.length)));
            // Services are fetched last, after every view above has been reset for the new state.
            fragment.getViewModel().fetchServices(currentState);
        } else if (stateEvent instanceof StateServicesFetched) {
            fragment.handleStateServicesFetched(((StateServicesFetched) stateEvent).getServices());
        } else if (stateEvent instanceof StateServicesFetchFailed) {
            fragment.handleStateServicesFetchFailed(((StateServicesFetchFailed) stateEvent).getReason());
        } else if (stateEvent instanceof ServicesLoading) {
            fragment.handleZeroStateServicesFetched();
        } else if (stateEvent instanceof StateFilteredServicesFound) {
            fragment.handleFilteredServices(((StateFilteredServicesFound) stateEvent).getServices());
        } else if (stateEvent instanceof ServicesRefreshing) {
            fragment.handleNoServicesForFilter();
        } else if (stateEvent instanceof SearchedServiceFound) {
            fragment.handleSearchedServiceFound(((SearchedServiceFound) stateEvent).getServices());
        } else if (stateEvent instanceof FiltersCleared) {
            fragment.handleSearchedServiceNotFound();
        } else if (stateEvent instanceof FilterReset) {
            fragment.handleFiltersApplied();
        } else if (stateEvent instanceof AllFiltersRemoved) {
            fragment.handleFiltersRemoved(((AllFiltersRemoved) stateEvent).getServices());
        } else if (stateEvent instanceof BannerLoadFinished) {
            fragment.handleBannerLoaded(((BannerLoadFinished) stateEvent).getBannerUrl());
        } else if (stateEvent instanceof SearchCleared) {
            fragment.handleStateReset();
        } else if (stateEvent instanceof ServicesIdle) {
            fragment.handleLoading();
        }
        // Because this returns Unit.INSTANCE without suspending, each event is handled completely
        // before the flow delivers the next one.
        return Unit.INSTANCE;
    }
}
