/*
 * Sets up a help screen from the help_screen_aadhaar_unlink layout and records it under its own
 * tracking name. The toolbar title is set to the help string. Three listener objects, each given
 * this activity, handle taps on the help, FAQ and user-manual rows. The static getter lets code
 * that holds only the activity read its PrefManager. That field stays null until onCreate runs, so
 * the getter is useful only after the screen has been created.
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

import core.base.app.listeners.UnlinkHelpClickListener;
import core.base.app.listeners.UnlinkFaqClickListener;
import core.base.app.listeners.UnlinkUserManualClickListener;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class HelpScreenAadhaarUnlink extends BaseActivity {

    public final String TAG = "HelpScreenAadhaarUnlink";

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public PrefManager sessionManager;

    // Lets the click listeners reach the preferences of this screen.
    public static PrefManager getSessionManager(HelpScreenAadhaarUnlink activity) {
        return activity.sessionManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen_aadhaar_unlink);
        AppUtils.trackScreen(HelpScreenAadhaarUnlink.this, "Aadhaar More Help Screen");
        // Created before the listeners below are attached, so it already exists by the time a row
        // can be tapped.
        sessionManager = new PrefManager(HelpScreenAadhaarUnlink.this);
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(HelpScreenAadhaarUnlink.this, toolbar, true);
        // The root view is used instead of the toolbar so that title_text can be found anywhere in
        // the window's view tree.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.help));

        findViewById(R.id.helpLay).setOnClickListener(new UnlinkHelpClickListener(HelpScreenAadhaarUnlink.this));

        findViewById(R.id.faqLay).setOnClickListener(new UnlinkFaqClickListener(HelpScreenAadhaarUnlink.this));

        findViewById(R.id.userManualLay).setOnClickListener(new UnlinkUserManualClickListener(HelpScreenAadhaarUnlink.this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the home (Up) item is handled here, as a Back press; returning true stops
            // further handling, and other item ids go to BaseActivity.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
