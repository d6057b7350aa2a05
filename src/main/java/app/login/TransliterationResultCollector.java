/*
 * Collects a flow of Resource values and, for the status with ordinal 0, reduces a transliteration
 * response to a list of strings: the first target of each output in the first pipeline response. A
 * non-empty list is saved to shared preferences along with the locale it was produced for, then
 * handed to the callback. An empty list only logs a debug message, and the callback is not called.
 * The constructor flags decide which preference keys receive the result.
 */
package app.login;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.api.Resource;
import ih.Logger;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Custom Collector for translation flow, storing the result in SharedPref
 * and passing it to the callback.
 */
public final class TransliterationResultCollector implements FlowCollector<Resource> {
    /**
     * When true, results always go to the sub-profile keys as JSON, even a single string.
     */
    public final boolean singleProfile;
    public final BaseViewModel viewModel;
    /**
     * Key used only when singleProfile is false and exactly one string comes back.
     */
    public final String singleResultPrefKey;
    public final String locale;
    public final Function1 callback;
    public TransliterationResultCollector(boolean singleProfile, BaseViewModel viewModel, String singleResultPrefKey, String locale, Function1 callback) {
        this.singleProfile = singleProfile;
        this.viewModel = viewModel;
        this.singleResultPrefKey = singleResultPrefKey;
        this.locale = locale;
        this.callback = callback;
    }

    @Override
    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        Object INSTANCE;
        Resource.Status apiStatus = resource.getStatus();
        switch (apiStatus.ordinal()) {
            case 0:
                List<String> translatedList;
                List<BhashiniTransliterationResponse.PipelineResponse> pipelineResponses;
                BhashiniTransliterationResponse.PipelineResponse pipelineResponse;
                List<BhashiniTransliterationResponse.PipelineResponse.Output> outputs;
                BhashiniTransliterationResponse response = (BhashiniTransliterationResponse) resource.getData();
                // Any missing link in the chain, from the data to the output list, gives an empty
                // list, which is then only logged.
                if (response == null || (pipelineResponses = response.getPipelineResponse()) == null
                        || (pipelineResponse = CollectionsKt.firstOrNull(pipelineResponses)) == null
                        || (outputs = pipelineResponse.getOutput()) == null) {
                    translatedList = CollectionsKt.emptyList();
                } else {
                    Collection<String> destination = new ArrayList<>();
                    Iterator<BhashiniTransliterationResponse.PipelineResponse.Output> iterator = outputs.iterator();

                    while (iterator.hasNext()) {
                        BhashiniTransliterationResponse.PipelineResponse.Output output = iterator.next();
                        String target;
                        List<String> targets;
                        // Outputs with no target list, an empty one or a null first target are
                        // dropped, so the list can be shorter than the outputs; targets [a, b],
                        // null and [c] give [a, c].
                        if ((targets = output.getTarget()) != null) {
                            target = CollectionsKt.firstOrNull(targets);
                        } else {
                            target = null;
                        }

                        if (target != null) {
                            destination.add(target);
                        }
                    }

                    translatedList = (List<String>) destination;
                }

                if (!((Collection) translatedList).isEmpty()) {
                    final String currentLocale = this.locale;
                    BaseViewModel model;
                    String prefKey;
                    String prefValue;
                    Gson gson;
                    // A lone string is stored as plain text under the caller's key, with the
                    // locale stored under the last-translated-locale key.
                    if (!this.singleProfile && translatedList.size() == 1) {
                        String translatedData = (String) translatedList.get(0);
                        model = this.viewModel;
                        prefKey = this.singleResultPrefKey;
                        prefValue = translatedData;
                        model.setStringSharedPref(prefKey, prefValue);
                        viewModel.setStringSharedPref("pref_last_translated_locale", currentLocale);
                    } else if (this.singleProfile || translatedList.size() > 1) {
                        model = this.viewModel;
                        prefKey = "pref_sub_profile_names_translated";
                        gson = new Gson();
                        prefValue = gson.toJson(translatedList);
                        Intrinsics.checkNotNullExpressionValue(prefValue, "Gson().toJson(translatedList)");
                        model.setStringSharedPref(prefKey, prefValue);
                        viewModel.setStringSharedPref("pref_sub_profile_last_translated_locale", currentLocale);
                    }

                    // The callback runs after the preferences are written and receives the same
                    // list that was stored.
                    this.callback.invoke(translatedList);
                } else {
                    Logger.INSTANCE.logD("Bhashini API Error", "Bhashini API returned success but empty output.");
                }
                break;
        }

        INSTANCE = Unit.INSTANCE;
        return INSTANCE;
    }
}
