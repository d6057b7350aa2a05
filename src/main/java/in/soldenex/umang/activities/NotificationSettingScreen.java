/*
 * Shows which kind of notifications the user receives, read from a stored preference, and sends
 * notification preferences to the server. onCreate records a screen view and sets the toolbar
 * title, then calls initViews before updateReceiveTypeLabel, because the label needs the prefs and
 * text view that initViews creates. onResume re-reads the preference each time the screen comes
 * back to the foreground. Clicks go to listener objects built with this screen, which use the
 * static methods to reach prefs, the loading dialog, the label refresh and postPreferences.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;

import app.main.common.listeners.ReceiveTypeClickListener;
import app.main.common.listeners.ManageClickListener;
import app.main.common.listeners.SettingsResultCallback;
import app.shared.core.db.DatabaseHelper;
import app.main.common.tasks.SendPrefsTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import org.json.JSONObject;

public class NotificationSettingScreen extends BaseActivity {
    public String TAG = "NotifSettingScreen";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public TextView receiveTypeText;
    public RelativeLayout receiveLayout;
    public LinearLayout manageLayout;
    public PrefManager prefs;
    public DatabaseHelper database;
    /**
     * Set only through setServiceHelper, so it is null until a caller stores a dialog.
     */
    public LoadingDialog serviceHelper;
    public Tracker tracker;
    /**
     * Reset to 0 on every label refresh.
     */
    public int selectionIndex = 0;
    public final int requestCode = 11;

    public static PrefManager getPrefs(NotificationSettingScreen screen) {
        return screen.prefs;
    }

    public static LoadingDialog getServiceHelper(NotificationSettingScreen screen) {
        return screen.serviceHelper;
    }

    public static String getTag(NotificationSettingScreen screen) {
        return screen.TAG;
    }

    public static void refreshReceiveType(NotificationSettingScreen screen) {
        screen.updateReceiveTypeLabel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_setting_screen_new);

        // Tracker failures are only logged, so screen setup goes on without analytics.
        tracker = MyApplication.getDefaultTracker(this);
        try {
            tracker.setScreenName("Notification Settings Screen");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setText(this, R.string.notification_settings, titleText);

        // initViews must run first because updateReceiveTypeLabel reads prefs and writes
        // receiveTypeText.
        initViews();
        updateReceiveTypeLabel();

        receiveLayout.setOnClickListener(new ReceiveTypeClickListener(this));
        manageLayout.setOnClickListener(new ManageClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateReceiveTypeLabel();
    }

    public static void sendPreferences(NotificationSettingScreen screen, Context context, String mode, String type, String TAG) {
        screen.postPreferences(context, mode, type, TAG);
    }

    /**
     * Returns the same dialog it stores, so a caller can assign and use it in one expression.
     */
    public static LoadingDialog setServiceHelper(NotificationSettingScreen screen, LoadingDialog dialog) {
        screen.serviceHelper = dialog;
        return dialog;
    }

    private void updateReceiveTypeLabel() {
        selectionIndex = 0;
        // The stored filter defaults to "all" when unset. "all", "promo" and "trans" are compared
        // ignoring case, so a stored "TRANS" shows the transactional label, and any other value
        // shows "none".
        if (prefs.getString(PrefManager.KEY_NOTIF_FILTER, "all").equalsIgnoreCase("all")) {
            UiHelper.setText(NotificationSettingScreen.this, R.string.all, receiveTypeText);
        } else if (prefs.getString(PrefManager.KEY_NOTIF_FILTER, "all").equalsIgnoreCase("promo")) {
            UiHelper.setText(NotificationSettingScreen.this, R.string.promotional_small, receiveTypeText);
        } else if (prefs.getString(PrefManager.KEY_NOTIF_FILTER, "all").equalsIgnoreCase("trans")) {
            UiHelper.setText(NotificationSettingScreen.this, R.string.transactional_small, receiveTypeText);
        } else {
            UiHelper.setText(NotificationSettingScreen.this, R.string.none, receiveTypeText);
        }


    }


    private void initViews() {
        prefs = new PrefManager(NotificationSettingScreen.this);
        database = DatabaseHelper.getInstance(this);
        receiveTypeText = (TextView) findViewById(R.id.receiveNotifTypeTxt);
        receiveLayout = (RelativeLayout) findViewById(R.id.receiveNotifLay);
        manageLayout = (LinearLayout) findViewById(R.id.manageSettingsLay);
    }

    /**
     * Adds the stored mobile number (empty if unset), mode and type to the base request. If any
     * step throws, js becomes null and no request is sent.
     */
    private void postPreferences(Context context, String mode, String type, String TAG) {
        JSONObject js;
        try {
            js = AppUtils.getBaseRequestJson(context);
            js.put("mno", prefs.getString(PrefManager.KEY_MOBILE_NUMBER, ""));
            js.put("ntfp", mode);
            js.put("ntft", type);

        } catch (Exception e) {
            ErrorLogger.log(e);
            js = null;
        }
        if (js != null) {
            // The callback gets this screen, the caller's context and its tag so it can report the
            // result.
            SendPrefsTask sendPrefs = new SendPrefsTask(new SettingsResultCallback(NotificationSettingScreen.this, context, TAG), js, context);
            sendPrefs.execute();

        } else {
            String invalidJsonTag = this.TAG;
        }
    }
}
