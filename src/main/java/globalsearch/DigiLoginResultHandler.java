/*
 * Receives the result of a login screen launched from GlobalSearchActivity and routes it to the
 * activity's view model. A cancelled result reloads the main data. Otherwise the intent extras
 * decide between two paths: passing a login response to handleDigiLoginResponse, or storing an
 * auth code before calling doDigiLogin. A result that is not cancelled but carries neither
 * login_status nor login_data changes nothing.
 */
package globalsearch;

import androidx.activity.result.ActivityResult;

import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel;

import androidx.activity.result.ActivityResultCallback;
import app.files.StringUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.repository.AppRepository;

public final class DigiLoginResultHandler implements ActivityResultCallback<ActivityResult> {
    public final GlobalSearchActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Result code 0: the login screen was cancelled, so reload the main data.
        if (result.getResultCode() == 0) {
            this.activity.getViewModel().refreshMainData();
        } else if (result.getData() != null && StringUtils2.hasExtra(result, "login_status")) {
            GlobalSearchViewModel viewModel = this.activity.getViewModel();
            String loginResponseExtra = StringUtils2.getExtra(result, "login_response");
            String loginResponse = loginResponseExtra == null ? "" : loginResponseExtra;
            String loginStatusExtra = StringUtils2.getExtra(result, "login_status");
            String loginStatus = loginStatusExtra == null ? "" : loginStatusExtra;
            String loginRdExtra = StringUtils2.getExtra(result, "login_rd");
            viewModel.handleDigiLoginResponse(loginResponse, loginStatus, loginRdExtra == null ? "" : loginRdExtra);
        } else if (result.getData() != null && StringUtils2.hasExtra(result, "login_data")) {
            String loginData = StringUtils2.getExtra(result, "login_data");
            String authCode = StringUtils2.getExtra(result, "auth_code");
            // Both extras must be present; if either is missing, the result is dropped and nothing
            // is stored. The two preference writes come first, so digi_code and is_digi_login are
            // already saved when doDigiLogin runs.
            if (loginData != null && authCode != null) {
                ((AppRepository) this.activity.getViewModel().getStorageRepository()).writeEncryptedSharePreference("digi_code", authCode);
                ((AppRepository) this.activity.getViewModel().getStorageRepository()).writeEncryptedSharePreference("is_digi_login", "true");
                this.activity.getViewModel().doDigiLogin(loginData);
            }
        }
    }

    public DigiLoginResultHandler(GlobalSearchActivity globalSearchActivity) {
        this.activity = globalSearchActivity;
    }
}
