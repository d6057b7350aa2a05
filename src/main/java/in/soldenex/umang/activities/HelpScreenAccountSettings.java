/*
 * Sets up a help screen from the help_screen_account_settings layout. After recording a screen
 * view, it passes the parent view to AppUtils.setupParentView and then sets up the toolbar, whose
 * title is the help string. The help, FAQ and user-manual rows each get their own listener built
 * with this activity. The static getter gives any holder of the activity its PrefManager, which is
 * non-null only once onCreate has run.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import core.base.app.listeners.AccountSettingsHelpClickListener;
import core.base.app.listeners.AccountSettingsFaqClickListener;
import core.base.app.listeners.AccountSettingsUserManualClickListener;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class HelpScreenAccountSettings extends BaseActivity {

    public final String TAG = "HelpScreenAccSettings";

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public PrefManager sessionManager;

    // Lets the click listeners reach the preferences of this screen.
    public static PrefManager getSessionManager(HelpScreenAccountSettings activity) {
        return activity.sessionManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen_account_settings);
        AppUtils.trackScreen(HelpScreenAccountSettings.this, "Account Settings Help Screen");
        // Any exception thrown while setting up the parent view is caught and ignored, so the
        // toolbar and listeners are still set up.
        try{
            AppUtils.setupParentView(HelpScreenAccountSettings.this,findViewById(R.id.parent));
        }catch (Exception e){

        }
        // Assigned before the listeners are attached, so they never find it unset when a row is
        // tapped.
        sessionManager = new PrefManager(HelpScreenAccountSettings.this);
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(HelpScreenAccountSettings.this, toolbar, true);
        // The lookup starts from the root view because title_text may sit outside the toolbar
        // itself.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.help));

        findViewById(R.id.helpLay).setOnClickListener(new AccountSettingsHelpClickListener(HelpScreenAccountSettings.this));

        findViewById(R.id.faqLay).setOnClickListener(new AccountSettingsFaqClickListener(HelpScreenAccountSettings.this));

        findViewById(R.id.userManualLay).setOnClickListener(new AccountSettingsUserManualClickListener(HelpScreenAccountSettings.this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (Up) item behaves as Back and is reported as handled; any other item falls
            // through to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
