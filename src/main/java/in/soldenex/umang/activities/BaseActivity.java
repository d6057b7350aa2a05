package in.soldenex.umang.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.shared.core.util.PrefManager;

import java.util.Locale;

/**
 * Base of the old screens: each opens in the language chosen in the app (PrefManager
 * KEY_LANGUAGE, English when none). The receivers they register listen for Google Play services'
 * broadcasts (the SMS Retriever), which from Android 13 needs a receiver marked exported.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        String language = new PrefManager(base).getString(PrefManager.KEY_LANGUAGE, "en");
        Locale locale = new Locale(language == null || language.isEmpty() ? "en" : language);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
