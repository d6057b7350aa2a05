package in.soldenex.umang.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.files.CommonUiExtensionsKt;

/**
 * The old screens' home. The app has one home screen, the live HomeDashboardActivity; this opens
 * it in place of itself (on a fresh task). handler takes the old screens' refresh messages
 * (what = 100 and others), which the live home refreshes by itself, so they are consumed.
 */
public class MainActivity extends AppCompatActivity {
    public static Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(CommonUiExtensionsKt.getLoggedInUserHomeIntent(this));
        finish();
    }
}
