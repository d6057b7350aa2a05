/*
 * Sets up a help screen from the help_screen_aadhaar layout. It records a screen view, gives the
 * toolbar the help string as its title, and attaches a separate listener to each of the help, FAQ
 * and user-manual rows, passing this activity to every listener. Those listeners can reach this
 * screen's PrefManager through the static getter, which returns null until onCreate has assigned
 * the field.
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

import core.base.app.listeners.AadhaarHelpClickListener;
import core.base.app.listeners.AadhaarFaqClickListener;
import core.base.app.listeners.AadhaarUserManualClickListener;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class HelpScreenAadhaar extends BaseActivity {

    public final String TAG = "HelpScreenAadhaar";

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public PrefManager sessionManager;

    // Lets the click listeners reach the preferences of this screen.
    public static PrefManager getSessionManager(HelpScreenAadhaar activity) {
        return activity.sessionManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen_aadhaar);
        AppUtils.trackScreen(HelpScreenAadhaar.this, "Aadhaar Link Help Screen");
        // The field is set before any listener is created, and no click can arrive before onCreate
        // returns.
        sessionManager = new PrefManager(HelpScreenAadhaar.this);
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(HelpScreenAadhaar.this, toolbar, true);
        // The title view is looked up from the window's root view, so the search covers the whole
        // view tree and not only the toolbar's children.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.help));

        findViewById(R.id.helpLay).setOnClickListener(new AadhaarHelpClickListener(HelpScreenAadhaar.this));

        findViewById(R.id.faqLay).setOnClickListener(new AadhaarFaqClickListener(HelpScreenAadhaar.this));

        findViewById(R.id.userManualLay).setOnClickListener(new AadhaarUserManualClickListener(HelpScreenAadhaar.this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the toolbar's home (Up) item. It acts like Back and returns
            // true to mark the event as handled; all other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
