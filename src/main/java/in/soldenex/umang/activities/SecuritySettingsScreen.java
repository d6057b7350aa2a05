/*
 * Shows the security settings screen with three toggle images, each wired to its own click
 * listener that receives this activity. The listeners reach the toggle views and their per-toggle
 * counters through the static helpers below. onCreate sets all counters to zero, and the toolbar's
 * home item goes back.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.main.listeners.AskMpinToggleClickListener;
import app.core.main.listeners.FingerprintToggleClickListener;
import app.core.main.listeners.HelpIconClickListener;
import app.core.main.listeners.LoggedInToggleClickListener;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

import common.view.ui.helpers.UiHelper;

public class SecuritySettingsScreen extends BaseActivity {

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;

    public ImageView loggedInToggle;
    public ImageView askMpinToggle;
    public ImageView fingerprintToggle;
    public ImageView helpIcon;

    public int loggedInToggleCount;
    public int askMpinCount;
    public int fingerprintCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_settings_screen);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);

        // The title and the help icon are looked up from the toolbar's root view, which is the
        // window's top view, not from the toolbar itself.
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.security_settings, titleText);

        helpIcon = (ImageView) rootView.findViewById(R.id.help_icon_settings);
        helpIcon.setOnClickListener(new HelpIconClickListener(this));

        // The counters start at zero on every onCreate, so they are not kept across a recreated
        // activity.
        loggedInToggleCount = 0;
        askMpinCount = 0;
        fingerprintCount = 0;

        loggedInToggle = (ImageView) findViewById(R.id.toggleLoggedInImg);
        askMpinToggle = (ImageView) findViewById(R.id.toggleAskMpinImg);
        fingerprintToggle = (ImageView) findViewById(R.id.toggleEnableFingerprintImg);

        loggedInToggle.setOnClickListener(new LoggedInToggleClickListener(this));
        askMpinToggle.setOnClickListener(new AskMpinToggleClickListener(this));
        fingerprintToggle.setOnClickListener(new FingerprintToggleClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home or up arrow behaves like the back key and consumes the event. Any
        // other item goes to the base class.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public static ImageView getLoggedInToggle(SecuritySettingsScreen screen) {
        return screen.loggedInToggle;
    }

    /**
     * Returns the current value without changing it.
     */
    public static int getLoggedInToggleCount(SecuritySettingsScreen screen) {
        return screen.loggedInToggleCount;
    }

    /**
     * A post-increment, so it returns the value before the increment: a count of 0 returns 0 and
     * leaves the field at 1.
     */
    public static int incrementLoggedInToggleCount(SecuritySettingsScreen screen) {
        return screen.loggedInToggleCount++;
    }

    public static ImageView getAskMpinToggle(SecuritySettingsScreen screen) {
        return screen.askMpinToggle;
    }

    public static int getAskMpinCount(SecuritySettingsScreen screen) {
        return screen.askMpinCount;
    }

    /**
     * Same post-increment behaviour as incrementLoggedInToggleCount, applied to askMpinCount.
     */
    public static int incrementAskMpinCount(SecuritySettingsScreen screen) {
        return screen.askMpinCount++;
    }

    public static ImageView getFingerprintToggle(SecuritySettingsScreen screen) {
        return screen.fingerprintToggle;
    }

    public static int getFingerprintCount(SecuritySettingsScreen screen) {
        return screen.fingerprintCount;
    }

    /**
     * Same post-increment behaviour, applied to fingerprintCount.
     */
    public static int incrementFingerprintCount(SecuritySettingsScreen screen) {
        return screen.fingerprintCount++;
    }

}
