/*
 * Handles the result of an activity launched from DocumentIssuersActivity and, when the result
 * carries login data, starts a login through that activity's view model. Any non-cancelled result
 * first restores tokens. A result holding both the login_data and auth_code extras then stores the
 * auth code and a login flag in encrypted preferences and calls doDigiLogin with the login data.
 */
package app.torvolin.handlers;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity;
import kotlin.jvm.internal.Intrinsics;
import app.repository.AppRepository;
import app.files.StringUtils2;

public final class DocumentIssuersResultCallback implements ActivityResultCallback<ActivityResult> {
    public final DocumentIssuersActivity this$0;

    public DocumentIssuersResultCallback(DocumentIssuersActivity documentIssuersActivity) {
        this.this$0 = documentIssuersActivity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Result code 0 is RESULT_CANCELED, which leaves everything untouched.
        if (activityResult.getResultCode() != 0) {
            this.this$0.getViewModel().restoreTokens();
            if (activityResult.getData() != null && StringUtils2.hasExtra(activityResult, "login_data")) {
                String loginData = StringUtils2.getStringExtra(activityResult, "login_data");
                String authCode = StringUtils2.getStringExtra(activityResult, "auth_code");
                // If either extra is missing, handling stops here: tokens have already been
                // restored and nothing has been written.
                if (loginData == null || authCode == null) {
                    return;
                }
                ((AppRepository) this.this$0.getViewModel().getStorageRepository())
                        .writeEncryptedSharePreference("digi_code", authCode);
                ((AppRepository) this.this$0.getViewModel().getStorageRepository())
                        .writeEncryptedSharePreference("is_digi_login", "true");
                // Runs only after both preference writes have been made.
                this.this$0.getViewModel().doDigiLogin(loginData);
            }
        }
    }
}
