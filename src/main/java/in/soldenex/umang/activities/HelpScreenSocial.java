/*
 * Sets up a help screen from the help_screen_social layout and records a screen view. It then
 * creates the PrefManager and sets up the toolbar, whose title is the help string. Tapping the
 * help, FAQ or user-manual row goes to a dedicated listener holding this activity. Code with only
 * the activity reference can fetch the PrefManager through the static getter, which returns null
 * before onCreate has run.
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

import core.base.app.listeners.SocialHelpClickListener;
import core.base.app.listeners.SocialFaqClickListener;
import core.base.app.listeners.SocialUserManualClickListener;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class HelpScreenSocial extends BaseActivity {

    public final String TAG = "HelpScreenSocial";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public PrefManager sessionManager;

    // Lets the click listeners reach the preferences of this screen.
    public static PrefManager getSessionManager(HelpScreenSocial activity) {
        return activity.sessionManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen_social);
        AppUtils.trackScreen(HelpScreenSocial.this, "Social Help Screen");

        // Created before the toolbar and listeners, so it is ready before any row can be tapped.
        sessionManager = new PrefManager(HelpScreenSocial.this);
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(HelpScreenSocial.this, toolbar, true);
        // title_text is looked up from the window's root, not from inside the toolbar, so it is
        // found wherever it sits in the view tree.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.help));

        findViewById(R.id.helpLay).setOnClickListener(new SocialHelpClickListener(HelpScreenSocial.this));

        findViewById(R.id.faqLay).setOnClickListener(new SocialFaqClickListener(HelpScreenSocial.this));

        findViewById(R.id.userManualLay).setOnClickListener(new SocialUserManualClickListener(HelpScreenSocial.this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returning true after the Back press for the home (Up) item marks it handled; other
            // items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
