/*
 * Feeds the outcome of a login activity into a TorvolinGlobalSearchActivity's SearchViewModel
 * along two paths. A result that carries login_status sends its login_response, login_status and
 * login_rd extras to handleDigiLoginResponse, each set to an empty string when absent. Any other
 * non-cancelled result restores tokens. If login_data and auth_code are both present, it then
 * stores the code under digi_code, sets is_digi_login to "true" in encrypted preferences and calls
 * doDigiLogin with the login data.
 */
package app.torvolin.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel;

import app.repository.AppRepository;
import app.files.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the TorvoLin login result for TorvolinGlobalSearchActivity the same way
 * DocumentByIssuerLoginCallback does.
 */
public final class GlobalSearchLoginCallback implements ActivityResultCallback<ActivityResult> {
    public final TorvolinGlobalSearchActivity activity;
    
    public GlobalSearchLoginCallback(final TorvolinGlobalSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onActivityResult(final ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter((Object)activityResult, "result");
        // Code 0 is Activity.RESULT_CANCELED and ends handling; any other code continues.
        if (activityResult.getResultCode() != 0) {
            final Intent data = activityResult.getData();
            final TorvolinGlobalSearchActivity activity = this.activity;
            // A result with no intent skips straight to the token-restoring branch.
            if (data != null && StringUtils2.hasExtra(activityResult, "login_status")) {
                final SearchViewModel viewModel = activity.getViewModel();
                String s = StringUtils2.getExtra(activityResult, "login_response");
                String s2;
                // A missing extra becomes an empty string. For example, extras holding only
                // login_status and login_rd pass ("", status, rd).
                if (s == null) {
                    s2 = "";
                }
                else {
                    s2 = s;
                }
                s = StringUtils2.getExtra(activityResult, "login_status");
                String s3;
                if (s == null) {
                    s3 = "";
                }
                else {
                    s3 = s;
                }
                s = StringUtils2.getExtra(activityResult, "login_rd");
                String s4;
                if (s == null) {
                    s4 = "";
                }
                else {
                    s4 = s;
                }
                viewModel.handleDigiLoginResponse(s2, s3, s4);
            }
            else {
                // Tokens are restored on this branch even when no login extras follow.
                activity.getViewModel().restoreTokens();
                if (activityResult.getData() != null && StringUtils2.hasExtra(activityResult, "login_data")) {
                    final String extra = StringUtils2.getExtra(activityResult, "login_data");
                    final String extra2 = StringUtils2.getExtra(activityResult, "auth_code");
                    // If either extra is absent, nothing is stored and no login is started.
                    if (extra != null && extra2 != null) {
                        final AppRepository appRepository = (AppRepository)activity.getViewModel().getStorageRepository();
                        appRepository.writeEncryptedSharePreference("digi_code", extra2);
                        ((AppRepository)activity.getViewModel().getStorageRepository()).writeEncryptedSharePreference("is_digi_login", "true");
                        activity.getViewModel().doDigiLogin(extra);
                    }
                }
            }
        }
    }
}
