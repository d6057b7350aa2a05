/*
 * Builds the two request bodies for the Bhashini transliteration flow. The first is a
 * pipeline-model request that asks for a single transliteration task under a fixed config id. The
 * second is a transliteration request that wraps each input string and names the source language,
 * the target language and the service id. The target language and the service id are read from the
 * view model's shared preferences; when either is missing, an empty string is used in its place.
 */
package app.helpers;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniModelTransliterationRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationRequest;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class BhashiniRequestsKt {
    public static final BhashiniModelTransliterationRequest getBhashiniPipelineModelRequest() {
        BhashiniModelTransliterationRequest.PipelineRequestConfig config = new BhashiniModelTransliterationRequest.PipelineRequestConfig("64392f96daac500b55c543cd");
        ArrayList<BhashiniModelTransliterationRequest.PipelineTask> tasks = new ArrayList<>();
        tasks.add(new BhashiniModelTransliterationRequest.PipelineTask("transliteration"));
        return new BhashiniModelTransliterationRequest(config, tasks);
    }

    public static final BhashiniTransliterationRequest getBhashiniTranslateRequest(BaseViewModel baseViewModel, String[] listToTranslate) {
        Intrinsics.checkNotNullParameter(baseViewModel, "<this>");
        Intrinsics.checkNotNullParameter(listToTranslate, "listToTranslate");
        ArrayList inputList = new ArrayList();
        // Each input string becomes one Input entry, in array order; an empty array yields an
        // empty input list.
        for (String str : listToTranslate) {
            inputList.add(new BhashiniTransliterationRequest.InputData.Input(str));
        }
        BhashiniTransliterationRequest requestInput = new BhashiniTransliterationRequest();
        requestInput.setInputData(new BhashiniTransliterationRequest.InputData(inputList));
        ArrayList pipelineTasks = new ArrayList();
        // The source language is fixed at "en". The target code is mapped from the saved locale by
        // getBhashiniLanguageCode, and an empty locale is passed when none is saved.
        pipelineTasks.add(new BhashiniTransliterationRequest.PipelineTask(new BhashiniTransliterationRequest.PipelineTask.Config(new BhashiniTransliterationRequest.PipelineTask.Config.Language("en", LocaleUtilsKt.getBhashiniLanguageCode(baseViewModel.getStringSharedPref("PrefSelectedLocale", ""))), baseViewModel.getStringSharedPref("pref_bhashini_transliteration_service_id", "")), "transliteration"));
        requestInput.setPipelineTasks(pipelineTasks);
        return requestInput;
    }
}
