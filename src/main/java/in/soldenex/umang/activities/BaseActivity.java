package in.soldenex.umang.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.shared.core.util.PrefManager;

import java.util.Locale;

/**
 * Base of the old screens: each opens in the language chosen in the app (PrefManager
 * KEY_LANGUAGE, English when none). The receivers they register listen for Google Play services'
 * broadcasts (the SMS Retriever), which from Android 13 needs a receiver marked exported. Their
 * image loader (Universal Image Loader) is set up once per process, as their Application did.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        String permission = filter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) ? SmsRetriever.SEND_PERMISSION : null;
        return ContextCompat.registerReceiver(this, receiver, filter, permission, null, ContextCompat.RECEIVER_EXPORTED);
    }
}
