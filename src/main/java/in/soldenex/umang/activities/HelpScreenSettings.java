/*
 * Sets up a help screen from the help_screen_settings layout. It tracks the screen and sets up the
 * parent view and the toolbar. It then clears the stored SELECTED_STATE preference and hides the
 * state row and its divider. Finally it attaches a listener, built with this activity, to each of
 * the help, FAQ and user-manual rows. The static getter returns the PrefManager, which is null
 * until onCreate assigns it.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import core.base.app.listeners.SettingsHelpClickListener;
import core.base.app.listeners.SettingsFaqClickListener;
import core.base.app.listeners.SettingsUserManualClickListener;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class HelpScreenSettings extends BaseActivity {

    public final String TAG = "HelpScreenSettings";

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public LinearLayout stateLayout;
    public View stateLine;
    public PrefManager sessionManager;

    // Lets the click listeners reach the preferences of this screen.
    public static PrefManager getSessionManager(HelpScreenSettings activity) {
        return activity.sessionManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen_settings);
        AppUtils.trackScreen(HelpScreenSettings.this, "Settings Help Screen");
        // An exception from setupParentView is caught and dropped, so the rest of onCreate still
        // runs.
        try{
            AppUtils.setupParentView(HelpScreenSettings.this,findViewById(R.id.parent));
        }catch (Exception e){

        }
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(HelpScreenSettings.this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.help));

        // Created here, after the toolbar setup and before the listeners, because the preference
        // write just below needs it.
        sessionManager = new PrefManager(HelpScreenSettings.this);
        stateLayout = findViewById(R.id.stateLay);
        stateLine = findViewById(R.id.stateLine);

        // On every creation this overwrites any earlier SELECTED_STATE value with an empty string.
        // The state row and its divider are then set to GONE on every path, so they take up no
        // space in the layout.
        sessionManager.putString(PrefManager.SELECTED_STATE, "");
            stateLayout.setVisibility(View.GONE);
            stateLine.setVisibility(View.GONE);
        // Listeners are attached last, after sessionManager is assigned.
        findViewById(R.id.helpLay).setOnClickListener(new SettingsHelpClickListener(HelpScreenSettings.this));

        findViewById(R.id.faqLay).setOnClickListener(new SettingsFaqClickListener(HelpScreenSettings.this));

        findViewById(R.id.userManualLay).setOnClickListener(new SettingsUserManualClickListener(HelpScreenSettings.this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (Up) item acts as Back and consumes the event; every other item is passed
            // to BaseActivity.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
