/*
 * Shows an info dialog for each observed API resource: a success shows its data as text, an error
 * shows the server's error message, and any other status shows nothing. The status ordinal goes
 * through ApiStatusDialogWhenMappings to pick the case, and any exception raised while handling it
 * is printed instead of thrown.
 */
package profile;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;

import app.ui.InfoDialogsKt;

import app.ui.ExceptionUtils;

public final class ApiStatusDialogObserver implements Observer {
    public final ProfileGeneralFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Resource it2 = (Resource) it;
        try {
            // Case 1 comes from ordinal 0 and case 2 from ordinal 1; case 3 and unmapped ordinals
            // fall through to the bare return.
            int i = ApiStatusDialogWhenMappings.$EnumSwitchMapping$0[it2.getStatus().ordinal()];
            if (i != 1) {
                if (i == 2) {
                    FragmentActivity activity = this.fragment.getActivity();
                    // Stays empty when the error response or its message is null, so the dialog
                    // still opens.
                    String errorMessage = "";
                    ErrorApiResponse errorApiResponse = it2.getErrorApiResponse();
                    if (errorApiResponse != null) {
                        String message = errorApiResponse.getErrorMessage();
                        if (message != null) {
                            errorMessage = message;
                        }
                    }
                    InfoDialogsKt.showInfoDialog(activity, errorMessage);
                    return;
                } else {
                    return;
                }
            }
            FragmentActivity activity = this.fragment.getActivity();
            // The data must be a String; any other type throws a ClassCastException, which is
            // caught below, and no dialog opens.
            String data = (String) it2.getData();
            InfoDialogsKt.showInfoDialog(activity, data != null ? data : "");
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
    public ApiStatusDialogObserver(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
