/*
 * Works like the scheme config collector. A successful, non-null string goes to the repository's
 * getSchemeConfig, and the returned text is parsed into a JSONObject and stored as the view
 * model's scheme config list. The repository is then called again with the original string, and
 * getTrendingSchemeData(true) runs. Null payloads and non-success statuses do nothing.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import app.repository.AppRepository;

import app.api.Resource;

import org.json.JSONObject;

public final class TrendingSchemeConfigCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		try {
			// status ordinal 0: success
			if (resource.getStatus().ordinal() == 0) {
				String result = (String) resource.getData();
				if (result != null) {
					SchemeDashboardViewModel model = this.viewModel;
					String schemeConfig = ((AppRepository) model.getStorageRepository()).getSchemeConfig(result);
					model.setSchemeConfigList(new JSONObject(schemeConfig));
					((AppRepository) model.getStorageRepository()).getSchemeConfig(result);
					this.viewModel.getTrendingSchemeData(true);
				}
			}

			return kotlin.Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Throwables are rethrown unchanged, so a JSONException from unparseable config text
			// ends emit before getTrendingSchemeData is called and reaches the flow's collector.
			throw sneakyThrow(thrown);
		}
	}

	public TrendingSchemeConfigCollector(SchemeDashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	// Rethrows checked exceptions (such as JSONException) without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
