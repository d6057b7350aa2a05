/*
 * Stores scheme list data through saveSchemesData when a response succeeds with both the resource
 * data and its inner payload present. It posts nothing itself. Every other status and any missing
 * payload are ignored, leaving the view model's data as it was.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import app.api.Resource;

public final class SchemeDataCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		// status ordinal 0: success
		if (resource.getStatus().ordinal() == 0) {
			if (resource.getData() != null) {
				if (((SchemeListResponseData) resource.getData()).getData() != null) {
					SchemeListResponseData.Data it1 = ((SchemeListResponseData) resource.getData()).getData();
					this.viewModel.saveSchemesData(it1);
				}
			}
		}

		return kotlin.Unit.INSTANCE;
	}

	public SchemeDataCollector(SchemeDashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
