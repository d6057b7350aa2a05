/*
 * Collects a flow of Resource values and, for a single status, reads the response data as JSON and
 * saves two strings through the view model's shared-preference setter. The first is a service ID
 * taken from the first config entry of the first pipeline response config. The second is an
 * Authorization value taken from the inference API endpoint or, if that yields nothing, from the
 * socket endpoint. Every other status returns Unit without touching preferences. Parsing failures
 * leave emit as thrown exceptions.
 */
package app.login;


import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Custom Collector for pipeline config flow to store API key and service ID in SharedPref.
 */
public final class BhashiniConfigCollector implements FlowCollector<Resource> {
    /**
     * Target for all writes; emit stores both preferences through it.
     */
    public final BaseViewModel viewModel;

    @Override
    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        try {
            Object INSTANCE;
            Resource.Status apiStatus = resource.getStatus();
            Resource resource2;
            // Only the status mapped to 1 by ApiStatusSingleSwitchMap is parsed; all other mapped
            // values fall to the default branch.
            switch (ApiStatusSingleSwitchMap.$EnumSwitchMapping$0[apiStatus.ordinal()]) {
                case 1:
                    resource2 = resource;
                    // The data is turned into a string before parsing, so a null payload becomes
                    // the text null, which JSONObject rejects with a JSONException.
                    JSONObject jsonObject = new JSONObject(String.valueOf(resource2.getData()));
                    // Each level is checked for presence and non-empty length; if any level is
                    // absent, the service ID preference is left unchanged rather than cleared.
                    if (jsonObject.has("pipelineResponseConfig")) {
                        JSONArray pipelineJsonArray = jsonObject.getJSONArray("pipelineResponseConfig");
                        if (pipelineJsonArray.length() > 0) {
                            JSONObject pipelineJsonObject = pipelineJsonArray.getJSONObject(0);
                            Intrinsics.checkNotNullExpressionValue(pipelineJsonObject, "pipelineJsonArray.getJSONObject(0)");
                            if (pipelineJsonObject.has("config")) {
                                JSONArray configJsonArray = pipelineJsonObject.getJSONArray("config");
                                if (configJsonArray.length() > 0) {
                                    JSONObject configJsonObject = configJsonArray.getJSONObject(0);
                                    Intrinsics.checkNotNullExpressionValue(configJsonObject, "configJsonArray.getJSONObject(0)");
                                    if (configJsonObject.has("serviceId")) {
                                        String serviceId = configJsonObject.getString("serviceId");
                                        Intrinsics.checkNotNullExpressionValue(serviceId, "configJsonObject.getString(\"serviceId\")");
                                        this.viewModel.setStringSharedPref("pref_bhashini_transliteration_service_id", serviceId);
                                    }
                                }
                            }
                        }
                    }
                    // Unlike the service ID, the key is written even when no endpoint supplies it,
                    // so the empty default replaces any earlier stored key.
                    String apiKey = "";
                    if (jsonObject.has("pipelineInferenceAPIEndPoint")) {
                        JSONObject inferenceApiJsonObject = jsonObject.getJSONObject("pipelineInferenceAPIEndPoint");
                        if (inferenceApiJsonObject.has("inferenceApiKey")) {
                            JSONObject inferenceApiJsonObject2 = inferenceApiJsonObject.getJSONObject("inferenceApiKey");
                            // A missing name field throws here instead of being skipped, since
                            // getString requires the key to exist.
                            if (inferenceApiJsonObject2.getString("name").equals("Authorization")) {
                                apiKey = inferenceApiJsonObject2.getString("value");
                                Intrinsics.checkNotNullExpressionValue(apiKey, "inferenceApiJsonObject.getString(\"value\")");
                            }
                        }
                    }
                    // The socket endpoint is a fallback read only while the key is still empty, so
                    // when both endpoints carry an Authorization value the API endpoint wins.
                    if (apiKey.length() == 0 && jsonObject.has("pipelineInferenceSocketEndPoint")) {
                        JSONObject inferenceApiJsonObject3 = jsonObject.getJSONObject("pipelineInferenceSocketEndPoint");
                        if (inferenceApiJsonObject3.has("inferenceApiKey")) {
                            JSONObject inferenceApiJsonObject4 = inferenceApiJsonObject3.getJSONObject("inferenceApiKey");
                            if (inferenceApiJsonObject4.getString("name").equals("Authorization")) {
                                apiKey = inferenceApiJsonObject4.getString("value");
                                Intrinsics.checkNotNullExpressionValue(apiKey, "inferenceApiJsonObject.getString(\"value\")");
                            }
                        }
                    }
                    this.viewModel.setStringSharedPref("pref_bhashini_transliteration_authorization", apiKey);
                    INSTANCE = Unit.INSTANCE;
                    break;
                default:
                    INSTANCE = Unit.INSTANCE;
                    break;
            }
            return INSTANCE;
        } catch (Throwable throwable) {
            // Any failure in parsing or storing ends the emit call with that same throwable; a
            // service ID saved before the failure stays saved.
            throw sneakyThrow(throwable);
        }
    }

    public BhashiniConfigCollector(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Rethrows checked JSON exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
