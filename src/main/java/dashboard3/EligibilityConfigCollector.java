/*
 * For emissions with status ordinal 0 and non-null data, parses the data string as a JSON object.
 * It takes that object's "data" array and stores the array's serialized text in the shared pref
 * "scheme_eligibility_configs". Every other emission leaves the pref unchanged.
 */
package dashboard3;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EligibilityConfigCollector implements FlowCollector {
    public final HomeDashboardActivityViewModel viewModel;

    public EligibilityConfigCollector(HomeDashboardActivityViewModel homeDashboardActivityViewModel) {
        this.viewModel = homeDashboardActivityViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            if (((Resource) obj).getStatus().ordinal() == 0 && ((Resource) obj).getData() != null) {
                // Example: data {"data":[{"a":1}],"x":2} stores [{"a":1}]; a missing "data" key, a
                // non-array value or text that is not JSON throws JSONException.
                JSONArray jSONArray = new JSONObject((String) ((Resource) obj).getData()).getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(jSONArray, "eligibilityJSONResult.getJSONArray(\"data\")");
                String jSONArray2 = jSONArray.toString();
                Intrinsics.checkNotNullExpressionValue(jSONArray2, "jsonArray.toString()");
                this.viewModel.setStringSharedPref("scheme_eligibility_configs", jSONArray2);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure, including the checked JSONException, reaches the flow unchanged and
            // unwrapped, and the pref is left as it was.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
