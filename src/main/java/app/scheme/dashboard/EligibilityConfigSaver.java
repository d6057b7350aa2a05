/*
 * On success, parses the eligibility JSON string and passes the "data" array's text to the
 * repository first. Only then does parseSchemeEligibilityConfigs fill the view model's eligibility
 * config map from the same array. It never triggers a scheme config fetch, and it does nothing for
 * a null payload or a non-success status. Failures are printed and swallowed, so one in the
 * repository call leaves the map unfilled.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import app.repository.AppRepository;
import app.repository.StorageRepository;

import app.api.Resource;

import app.helpers.SchemeRedirectsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EligibilityConfigSaver implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		// status ordinal 0: success
		if (resource.getStatus().ordinal() == 0) {
			try {
				if ((String) resource.getData() != null) {
					SchemeDashboardViewModel model = this.viewModel;
					JSONObject eligibilityJSONResult = new JSONObject((String) resource.getData());
					JSONArray jsonArray = eligibilityJSONResult.getJSONArray("data");
					StorageRepository storageRepository = model.getStorageRepository();
					String jsonString = jsonArray.toString();
					((AppRepository) storageRepository).getSchemeEligibilityConfig(jsonString);
					SchemeRedirectsKt.parseSchemeEligibilityConfigs(jsonArray, model.getSchemeEligibilityConfigMap());
				}
			} catch (Exception e) {
				app.ui.ExceptionUtils.printException(e);
			}
		}

		return kotlin.Unit.INSTANCE;
	}

	public EligibilityConfigSaver(SchemeDashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
