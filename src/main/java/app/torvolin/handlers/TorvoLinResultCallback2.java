/*
 * Handles the result of an activity launched from the fragment and routes it on the result code
 * and extras. The login-status path replaces each missing string with an empty one before calling
 * handleDigiLoginResponse. The token path calls restoreTokens first and logs in only when
 * login_data and auth_code are both present.
 */
package app.torvolin.handlers;

import android.app.Activity;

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
     * RESULT_CANCELED redraws the current list. A "login_status" extra hands the response
     * to the view model. Anything else restores tokens and may resume login.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        TorvoLinFragment torvoLinFragment = this.fragment;
        if (resultCode == Activity.RESULT_CANCELED) {
            torvoLinFragment.submitMainUiList(torvoLinFragment.getViewModel().getMainUIList());
        } else if (result.getData() == null || !StringUtils2.hasExtra(result, "login_status")) {
            torvoLinFragment.getViewModel().restoreTokens();
            // login_data alone is not enough: the login below needs both login_data and auth_code
            // to be non-null.
            if (result.getData() != null && StringUtils2.hasExtra(result, "login_data")) {
                String loginData = StringUtils2.getStringExtra(result, "login_data");
                String authCode = StringUtils2.getStringExtra(result, "auth_code");
                // The auth code and the login flag are written to encrypted preferences before
                // doDigiLogin is called.
                if (loginData != null && authCode != null) {
                    ((AppRepository) torvoLinFragment.getViewModel().getStorageRepository()).writeEncryptedSharePreference("digi_code", authCode);
                    ((AppRepository) torvoLinFragment.getViewModel().getStorageRepository()).writeEncryptedSharePreference("is_digi_login", "true");
                    torvoLinFragment.getViewModel().doDigiLogin(loginData);
                }
            }
        } else {
            TorvoLinViewModel viewModel = torvoLinFragment.getViewModel();
            String loginResponse = StringUtils2.getStringExtra(result, "login_response");
            if (loginResponse == null) {
                // Each missing extra becomes an empty string, so handleDigiLoginResponse always
                // gets three non-null strings.
                loginResponse = "";
            }
            String loginStatus = StringUtils2.getStringExtra(result, "login_status");
            if (loginStatus == null) {
                loginStatus = "";
            }
            String loginRd = StringUtils2.getStringExtra(result, "login_rd");
            if (loginRd == null) {
                loginRd = "";
            }
            viewModel.handleDigiLoginResponse(loginResponse, loginStatus, loginRd);
        }
    }
}
