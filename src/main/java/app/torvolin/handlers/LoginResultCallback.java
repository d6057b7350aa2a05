/*
 * Handles the result of a login activity. When the returned intent carries a "login_data" extra,
 * it reads the "auth_code" extra and stores it under "digi_code" in encrypted shared preferences,
 * through the fragment view model's storage repository. It then stores "true" under
 * "is_digi_login". A result with no data, or with no "login_data" key, leaves the preferences
 * untouched.
 */
package app.torvolin.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.login.BaseFragment;

import app.repository.AppRepository;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinLoginSignupFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.LoginSignupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TorvolinLoginSignupFragment fragment;

    public LoginResultCallback(TorvolinLoginSignupFragment torvolinLoginSignupFragment) {
        this.fragment = torvolinLoginSignupFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent it = activityResult.getData();
        if (it != null && it.hasExtra("login_data")) {
            Intent loginIntent = activityResult.getData();
            Intrinsics.checkNotNull(loginIntent);
            // Both string values must be non-null. checkNotNull throws if the login_data key is
            // present but holds no string, or if auth_code is absent.
            Intrinsics.checkNotNull(loginIntent.getStringExtra("login_data"));
            Intent authIntent = activityResult.getData();
            Intrinsics.checkNotNull(authIntent);
            String authCode = authIntent.getStringExtra("auth_code");
            Intrinsics.checkNotNull(authCode);
            BaseFragment baseFragment = this.fragment;
            ((AppRepository) ((LoginSignupViewModel) baseFragment.getViewModel()).getStorageRepository()).writeEncryptedSharePreference("digi_code", authCode);
            ((AppRepository) ((LoginSignupViewModel) baseFragment.getViewModel()).getStorageRepository()).writeEncryptedSharePreference("is_digi_login", "true");
        }
    }
}
