package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.shared.core.util.PrefManager;
import app.webview2.CommonWebViewIntentsKt;

/**
 * The old screens' service page (extras service_id, service_name, service_url and the source_*
 * ones). The app has one service web view, the live CommonWebViewActivity; this opens it for the
 * same service in place of itself. messageHandler takes the old download services' messages to the
 * page (what = 100: a document saved), which the live page learns by itself, so they are consumed.
 */
public class WebActivity extends AppCompatActivity {
    public static Handler messageHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent from = getIntent();
        String url = from.getStringExtra("service_url");
        String id = from.getStringExtra("service_id");
        String name = from.getStringExtra("service_name");
        Intent intent = CommonWebViewIntentsKt.getServicesCommonWebViewIntent(this, url == null ? "" : url,
                id == null ? "" : id, name == null ? "" : name,
                new PrefManager(this).getString(PrefManager.KEY_LANGUAGE, "en"));
        if (from.getExtras() != null) intent.putExtras(from.getExtras());
        startActivity(intent);
        finish();
    }
}
