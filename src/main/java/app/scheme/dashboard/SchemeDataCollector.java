package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import app.api.Resource;

/**
 * Saves only the inner data of a successful scheme list response; errors, loading and null data
 * are ignored and nothing is posted.
 */
public final class SchemeDataCollector implements ho.k_2 {
	public final SchemeDashboardViewModel viewModel;

	@Override
	public Object emit(Object value, fn.g_2 $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, fn.g_2<? super bn.t_2> $completion) {
		// status ordinal 0: success
		if (resource.getStatus().ordinal() == 0) {
			if (resource.getData() != null) {
				if (((SchemeListResponseData) resource.getData()).getData() != null) {
					SchemeListResponseData.Data it1 = ((SchemeListResponseData) resource.getData()).getData();
					this.viewModel.saveSchemesData(it1);
				}
			}
		}

		return bn.t_2.a;
	}

	public SchemeDataCollector(SchemeDashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
