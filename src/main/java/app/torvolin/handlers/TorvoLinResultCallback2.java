package app.torvolin.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel;

import app.repository.AppRepository;

import app.files.StringUtils2;

public final class TorvoLinResultCallback2 implements ActivityResultCallback<ActivityResult> {
    public final TorvoLinFragment fragment;

    public TorvoLinResultCallback2(TorvoLinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Untyped entry point that casts to ActivityResult.
     */
    /**
     * Code 0 (RESULT_CANCELED) redraws the current list. A "login_status" extra hands the response
     * to the view model. Anything else restores tokens and may resume login.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        TorvoLinFragment torvoLinFragment = this.fragment;
        if (resultCode == 0) {
            torvoLinFragment.submitMainUiList(torvoLinFragment.getViewModel().getMainUIList());
        } else if (result.getData() == null || !StringUtils2.hasExtra(result, "login_status")) {
            torvoLinFragment.getViewModel().restoreTokens();
            if (result.getData() != null && StringUtils2.hasExtra(result, "login_data")) {
                String str = StringUtils2.getStringExtra(result, "login_data");
                String str2 = StringUtils2.getStringExtra(result, "auth_code");
                // Both the login data and the auth code are required. If either is missing,
                // nothing is stored and no login call is made.
                if (str != null && str2 != null) {
                    ((AppRepository) torvoLinFragment.getViewModel().getStorageRepository()).writeEncryptedSharePreference("digi_code", str2);
                    ((AppRepository) torvoLinFragment.getViewModel().getStorageRepository()).writeEncryptedSharePreference("is_digi_login", "true");
                    torvoLinFragment.getViewModel().doDigiLogin(str);
                }
            }
        } else {
            TorvoLinViewModel viewModel = torvoLinFragment.getViewModel();
            String str3 = StringUtils2.getStringExtra(result, "login_response");
            // Missing extras are passed on as empty strings, never as null.
            if (str3 == null) {
                str3 = "";
            }
            String str4 = StringUtils2.getStringExtra(result, "login_status");
            if (str4 == null) {
                str4 = "";
            }
            String str5 = StringUtils2.getStringExtra(result, "login_rd");
            if (str5 == null) {
                str5 = "";
            }
            viewModel.handleDigiLoginResponse(str3, str4, str5);
        }
    }
}
