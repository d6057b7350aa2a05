/*
 * Collects the encrypted result of the support chat init request. Errors with a non-zero code go
 * to the view model's handleError. A success is decrypted, and the decrypted status decides what
 * happens next: store the chat credentials and post a ChatInitEvent, show a popup built from the
 * response, or show a generic failure popup. All events go through the view model's shared event
 * flow.
 */
package app.commonwebview.actions;

import android.content.Context;

import app.files.ResponseDecryptor;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatInitResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel;

import app.repository.StorageRepository;

import app.ui.LoggerHolder;

import app.api.Resource;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SupportChatInitHandler implements FlowCollector<Resource<String>> {
    public final Context context;
    public final CommonWebViewActivityViewModel viewModel;

    public SupportChatInitHandler(Context context, CommonWebViewActivityViewModel commonWebViewActivityViewModel) {
        this.context = context;
        this.viewModel = commonWebViewActivityViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Resource<String> resource, Continuation<? super Unit> $completion) {
        // Ordinal 1 is handled as the error case and ordinal 0 as success; other statuses, and a
        // success with null data, do nothing.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            // A missing error response counts as code 0 and so skips handleError, just like an
            // explicit zero code.
            if ((errorApiResponse != null ? errorApiResponse.getErrorCode() : 0) != 0) {
                CommonWebViewActivityViewModel commonWebViewActivityViewModel = this.viewModel;
                ErrorApiResponse errorApiResponse2 = resource.getErrorApiResponse();
                commonWebViewActivityViewModel.handleError(errorApiResponse2 != null ? errorApiResponse2.getErrorCode() : 0);
            }
        } else if (ordinal == 0 && resource.getData() != null) {
            // The raw string is decrypted into a SupportChatInitResponse using the context; the
            // result may be null, which every later read guards against.
            SupportChatInitResponse supportChatInitResponse = (SupportChatInitResponse) ResponseDecryptor.getNormalResponseClass(resource.getData(), SupportChatInitResponse.class, this.context, 2);
            // Only the status is logged; the decrypted response carries the chat credentials
            LoggerHolder.logI("CommonExtension.Kt", Intrinsics.stringPlus("ResponseDecrypt: ", supportChatInitResponse != null ? supportChatInitResponse.getStatus() : null));
            // The status is matched ignoring case; a null response gives a null status, which
            // matches neither "0" nor "2" and so falls through to the generic failure popup.
            if (StringsKt.equals(supportChatInitResponse != null ? supportChatInitResponse.getStatus() : null, "0", true)) {
                StorageRepository storageRepository = this.viewModel.getStorageRepository();
                // Cannot fail: the "0" match above is false for a null status, so the response is
                // non-null here.
                Intrinsics.checkNotNull(supportChatInitResponse);
                String id = supportChatInitResponse.getId();
                // Null id and password are stored as empty strings, so the preferences always hold
                // a string after a successful init. Both are written before the event is posted,
                // so its handler can read them back.
                storageRepository.setStringSharedPreference("PrefChatUserId", id == null ? "" : id);
                StorageRepository storageRepository2 = this.viewModel.getStorageRepository();
                String password = supportChatInitResponse.getPassword();
                storageRepository2.setStringSharedPreference("PrefChatUserPass", password == null ? "" : password);
                Object objEmit = this.viewModel.get_commonWebViewSharedFlow().emit(new ChatInitEvent(supportChatInitResponse), $completion);
                // The suspension marker from emit is returned as is; otherwise Unit marks the call
                // complete.
                return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
            }
            if (StringsKt.equals(supportChatInitResponse != null ? supportChatInitResponse.getStatus() : null, "2", true)) {
                MutableSharedFlow mutableEventFlow = this.viewModel.get_commonWebViewSharedFlow();
                String password2 = supportChatInitResponse != null ? supportChatInitResponse.getPassword() : null;
                // For status "2" the popup text is taken from the response's password field, with
                // "" if it is null.
                Object objEmit2 = mutableEventFlow.emit(new ShowApiInfoPopupEvent(password2 == null ? "" : password2), $completion);
                return objEmit2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit2 : Unit.INSTANCE;
            }
            MutableSharedFlow mutableEventFlow2 = this.viewModel.get_commonWebViewSharedFlow();
            // Every other status falls back to the application-wide failure text, checked to be
            // non-null before use.
            String str = UmangApplication.somethingWrongFailure;
            Intrinsics.checkNotNullExpressionValue(str, "somethingWrongFailure");
            Object objEmit3 = mutableEventFlow2.emit(new ShowApiInfoPopupEvent(str), $completion);
            if (objEmit3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objEmit3;
            }
        }
        return Unit.INSTANCE;
    }
}
