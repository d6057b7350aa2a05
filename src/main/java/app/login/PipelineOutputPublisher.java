/*
 * Collects a flow of Resource values and, for the status with ordinal 0, posts the output list of
 * the first pipeline response of a transliteration response to a LiveData. When the data, its
 * pipeline response list or that response's output list is null or empty, nothing is posted and
 * observers keep their previous value. Other statuses are ignored, and emit returns Unit in every
 * case.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationResponse;

import java.util.Collection;
import java.util.List;

import app.api.Resource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Custom Collector for pipeline output flow to Live Data.
 */
public final class PipelineOutputPublisher implements FlowCollector<Resource> {
    public final MutableLiveData outputLiveData;

    @Override
    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        Object INSTANCE;
        Resource.Status apiStatus = resource.getStatus();
        switch (apiStatus.ordinal()) {
            case 0:
                if (resource.getData() != null) {
                    // The data must be a BhashiniTransliterationResponse; another type fails the
                    // cast with a ClassCastException.
                    Collection pipelineResponses = (Collection) ((BhashiniTransliterationResponse) resource.getData()).getPipelineResponse();
                    if (pipelineResponses != null && !pipelineResponses.isEmpty()) {
                        List<BhashiniTransliterationResponse.PipelineResponse> pipelineResponseList = ((BhashiniTransliterationResponse) resource.getData()).getPipelineResponse();
                        Intrinsics.checkNotNull(pipelineResponseList);
                        BhashiniTransliterationResponse.PipelineResponse response = pipelineResponseList.get(0);
                        Collection outputs = (Collection) response.getOutput();
                        if (outputs != null && !outputs.isEmpty()) {
                            List output = response.getOutput();
                            if (output == null) {
                                output = CollectionsKt.emptyList();
                            }

                            List list = (List) output;
                            // postValue may be called off the main thread; the value reaches
                            // observers later on the main thread, and if several values are posted
                            // before then only the last is delivered.
                            outputLiveData.postValue(list);
                        }
                    }
                }
                break;
        }

        INSTANCE = Unit.INSTANCE;
        return INSTANCE;
    }

    public PipelineOutputPublisher(MutableLiveData outputLiveData) {
        this.outputLiveData = outputLiveData;
    }
}
