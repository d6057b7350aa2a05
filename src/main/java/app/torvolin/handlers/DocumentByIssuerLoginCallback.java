/*
 * Routes the result of a login activity back into a DocumentByIssuerActivity's SearchViewModel.
 * Cancelled results are ignored. A result that carries login_status sends its response, status and
 * rd extras to handleDigiLoginResponse. Any other result restores tokens and, when both login_data
 * and auth_code are present, stores the code and a login flag in encrypted preferences before
 * calling doDigiLogin.
 */
package app.torvolin.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel;

import app.repository.AppRepository;
import app.files.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the TorvoLin login result for DocumentByIssuerActivity to the activity's
 * SearchViewModel.
 */
public final class DocumentByIssuerLoginCallback implements ActivityResultCallback<ActivityResult> {
    public final DocumentByIssuerActivity activity;
    
    public DocumentByIssuerLoginCallback(final DocumentByIssuerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onActivityResult(final ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter((Object)activityResult, "result");
        // 0 is Activity.RESULT_CANCELED; every other code, including custom ones, goes on to the
        // checks below.
        if (activityResult.getResultCode() != 0) {
            final Intent data = activityResult.getData();
            final DocumentByIssuerActivity activity = this.activity;
            // The null-intent test comes first, so a result with no intent always takes the else
            // branch.
            if (data != null && StringUtils2.hasExtra(activityResult, "login_status")) {
                final SearchViewModel viewModel = activity.getViewModel();
                String s = StringUtils2.getExtra(activityResult, "login_response");
                String s2;
                // Each missing extra becomes an empty string. For example, a result holding only
                // login_status passes ("", status, "").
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
                // Tokens are restored on this path whether or not any login extras follow.
                activity.getViewModel().restoreTokens();
                if (activityResult.getData() != null && StringUtils2.hasExtra(activityResult, "login_data")) {
                    final String extra = StringUtils2.getExtra(activityResult, "login_data");
                    final String extra2 = StringUtils2.getExtra(activityResult, "auth_code");
                    // Both values must be present. If either is missing, nothing is written and no
                    // login starts.
                    if (extra != null && extra2 != null) {
                        final AppRepository appRepository = (AppRepository)activity.getViewModel().getStorageRepository();
                        // The auth code goes under digi_code, and is_digi_login is set to the
                        // string "true", before doDigiLogin is called.
                        appRepository.writeEncryptedSharePreference("digi_code", extra2);
                        ((AppRepository)activity.getViewModel().getStorageRepository()).writeEncryptedSharePreference("is_digi_login", "true");
                        activity.getViewModel().doDigiLogin(extra);
                    }
                }
            }
        }
    }
}
