/*
 * Collects upload results from a flow and turns each into a (success, data) pair posted to the
 * view model's image upload live data. The untyped emit casts every item to Resource, so any other
 * item type fails with ClassCastException.
 */
package app.chat;

import app.api.Resource;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImageUploadCollector implements FlowCollector<Object> {
    public final SupportChatViewModel viewModel;

    public ImageUploadCollector(SupportChatViewModel supportChatViewModel) {
        this.viewModel = supportChatViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        int i = resource.getStatus().ordinal();
        SupportChatViewModel supportChatViewModel = this.viewModel;
        // Ordinal 0 posts (true, data); ordinal 1 posts (false, ""); any other ordinal posts
        // nothing but still completes normally.
        if (i != 0) {
            if (i == 1) {
                supportChatViewModel._supportImageUploadLiveData.postValue(new Pair(false, ""));
            }
        } else {
            supportChatViewModel._supportImageUploadLiveData.postValue(new Pair(true, resource.getData()));
        }
        return Unit.INSTANCE;
    }
}
