/*
 * On success, parses the eligibility JSON string and indexes each object of its "data" array into
 * the view model's eligibility config map. It then hands the array's JSON text to the repository's
 * getSchemeEligibilityConfig. Before parsing, it calls fetchSchemeConfigList when the view model
 * has no scheme config yet, even if the payload then turns out null. Any exception, such as a
 * missing "data" key, is printed and swallowed, and map entries added before the failure remain.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import java.util.Iterator;
import java.util.Map;

import app.repository.AppRepository;
import app.repository.StorageRepository;

import app.api.Resource;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EligibilityConfigCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		// status ordinal 0: success
		if (resource.getStatus().ordinal() == 0) {
			try {
				if (this.viewModel.getSchemeConfigList() == null) {
					this.viewModel.fetchSchemeConfigList();
				}

				if ((String) resource.getData() != null) {
					JSONObject eligibilityJSONResult = new JSONObject((String) resource.getData());
					JSONArray jsonArray = eligibilityJSONResult.getJSONArray("data");
					int i = 0;

					// each entry is keyed in the map by its first key
					for (int length = jsonArray.length(); i < length; ++i) {
						Iterator<String> list = jsonArray.getJSONObject(i).keys();
						// Objects with no keys are skipped. A repeated first key replaces the
						// earlier entry: two objects both led by key "x" leave only the second.
						if (list.hasNext()) {
							Map configMap = this.viewModel.getSchemeEligibilityConfigMap();
							String key = list.next();
							configMap.put(key, jsonArray.getJSONObject(i));
						}
					}

					StorageRepository storageRepository = this.viewModel.getStorageRepository();
					String jsonString = jsonArray.toString();
					((AppRepository) storageRepository).getSchemeEligibilityConfig(jsonString);
				}
			} catch (Exception e) {
				app.ui.ExceptionUtils.printException(e);
			}
		}

		return kotlin.Unit.INSTANCE;
	}

	public EligibilityConfigCollector(SchemeDashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
