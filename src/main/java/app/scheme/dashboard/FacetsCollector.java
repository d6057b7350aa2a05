/*
 * Handles facet responses from a flow. A success with a non-null inner payload records the current
 * time under the "scheme_facet_last_load_time" preference, saves the facets through the view
 * model, then asks it to post them. The timestamp is written before saving, so it is stored even
 * if saving fails. An error passes the whole resource to the all-facets LiveData unchanged; any
 * other status, or missing data, does nothing.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import java.util.Calendar;

import app.repository.AppRepository;

import app.api.Resource;

public final class FacetsCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		switch (resource.getStatus().ordinal()) {
			case 0: // success
				if (resource.getData() != null) {
					if (((SchemeListResponseData) resource.getData()).getData() != null) {
						// Stored as Date.toString text in the default time zone, not as epoch
						// milliseconds.
						String lastLoadTime = Calendar.getInstance().getTime().toString();
						((AppRepository) this.viewModel.getStorageRepository()).setStringSharedPreference("scheme_facet_last_load_time", lastLoadTime);
						this.viewModel.saveSchemesFacets(((SchemeListResponseData) resource.getData()).getData());
						this.viewModel.postFacetsData();
					}
				}
				break;
			case 1: // error
				this.viewModel.getAllFacetsLiveDataList().postValue(resource);
				break;
			default:
				return kotlin.Unit.INSTANCE;
		}

		return kotlin.Unit.INSTANCE;
	}

	public FacetsCollector(SchemeDashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
