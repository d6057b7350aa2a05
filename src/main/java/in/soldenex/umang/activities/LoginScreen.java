package in.soldenex.umang.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.files.CommonUiExtensionsKt;

/**
 * The old screens' login. The app has one login, the live one (mobile number with OTP or MPIN,
 * and registration, in the auth navigation graph); this opens it in place of itself.
 */
public class LoginScreen extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(CommonUiExtensionsKt.getLoginIntent(this));
        finish();
    }
}
