/*
 * Collects the department share-message request and turns each result into a
 * DepartmentShareSuccessEvent on the view model's shared event flow. A success with an accepted
 * response code yields the first message's text. Any other success, and an error, yield an empty
 * message, so the screen gets an event either way. Other statuses post nothing.
 */
package app.commonwebview.actions;

import app.api.Resource;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sharedepartment.ShareDepartmentMessage;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel;

import kotlin.text.StringsKt;

import java.util.List;

public final class DepartmentShareMessageHandler implements FlowCollector<Resource<WsCoreApiCommonResponse<ShareDepartmentMessage>>> {
    public final CommonWebViewActivityViewModel viewModel;

    public DepartmentShareMessageHandler(CommonWebViewActivityViewModel commonWebViewActivityViewModel) {
        this.viewModel = commonWebViewActivityViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Resource<WsCoreApiCommonResponse<ShareDepartmentMessage>> resource, Continuation<? super Unit> $completion) {
        Object objEmit;
        // Status ordinals are compared directly: 0 takes the success branch, 1 the error branch,
        // and any other value falls through to return Unit.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            // Success: share the first department message, or an empty one when none is available
            String message = "";
            // The rc must equal one of two accepted codes, ignoring case; a null body or any other
            // rc leaves the message as the empty string.
            if (resource.getData() != null && (StringsKt.equals(((WsCoreApiCommonResponse) resource.getData()).getRc(), "API0062", true) || StringsKt.equals(((WsCoreApiCommonResponse) resource.getData()).getRc(), "00", true))) {
                ShareDepartmentMessage pd = (ShareDepartmentMessage) ((WsCoreApiCommonResponse) resource.getData()).getPd();
                List<ShareDepartmentMessage.Msg> listMsg = pd != null ? pd.getListMsg() : null;
                // Only the first list entry is read. For a list whose first Msg has deptMsg "Visit
                // us", the message is "Visit us" and later entries are ignored. A null first entry
                // or a null deptMsg keeps "".
                if (listMsg != null && !listMsg.isEmpty()) {
                    ShareDepartmentMessage.Msg msg = listMsg.get(0);
                    if (msg != null) {
                        String deptMsg = msg.getDeptMsg();
                        if (deptMsg != null) {
                            message = deptMsg;
                        }
                    }
                }
            }
            CommonWebViewActivityViewModel commonWebViewActivityViewModel = this.viewModel;
            objEmit = commonWebViewActivityViewModel.get_commonWebViewSharedFlow().emit(new DepartmentShareSuccessEvent(message), $completion);
            // When the flow's emit suspends it returns COROUTINE_SUSPENDED, and that marker must
            // be passed back up so the collecting coroutine resumes later rather than treating the
            // emit as finished.
            if (objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objEmit;
            }
        } else if (ordinal == 1) {
            // An error result still posts an event, with an empty message, rather than staying
            // silent.
            objEmit = this.viewModel.get_commonWebViewSharedFlow().emit(new DepartmentShareSuccessEvent(""), $completion);
            if (objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objEmit;
            }
        }
        return Unit.INSTANCE;
    }
}
