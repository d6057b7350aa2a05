/*
 * Shows the terms of use with tappable links to the terms and privacy pages, and keeps Next
 * disabled until the user accepts. The link addresses come from preferences, with built-in
 * defaults. The accepted flag starts false each time the screen is created. The terms, next and
 * cancel listeners read and change that flag, and they reach the checkbox, next views and prefs
 * through the static accessors.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

import app.shared.base.listeners.EulaCancelClickListener;
import app.shared.base.listeners.EulaNextClickListener;
import app.shared.base.listeners.EulaNextLayoutClickListener;
import app.shared.base.listeners.EulaTermsClickListener;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class EulaScreen extends BaseActivity {
    public final String TAG = "EulaScreen";
    public PrefManager prefs;
    public DatabaseHelper termsStore;

    public LinearLayout nextLayout;
    public TextView nextText;
    public LinearLayout termsLayout;
    public CheckBox termsCheck;
    public boolean accepted;

    // Accessors used by the screen's listener classes.
    public static boolean isAccepted(EulaScreen screen) {
        return screen.accepted;
    }

    public static CheckBox getTermsCheck(EulaScreen screen) {
        return screen.termsCheck;
    }

    public static LinearLayout getNextLayout(EulaScreen screen) {
        return screen.nextLayout;
    }

    public static TextView getNextText(EulaScreen screen) {
        return screen.nextText;
    }

    public static PrefManager getPrefs(EulaScreen screen) {
        return screen.prefs;
    }

    /**
     * Returns the value it stored so a listener can set and test it in one expression.
     */
    public static boolean setAccepted(EulaScreen screen, boolean accepted) {
        screen.accepted = accepted;
        return accepted;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eula_screen);
        AppUtils.trackScreen(this,"EULA Screen");
        prefs = new PrefManager(this);
        termsStore = DatabaseHelper.getInstance(this);
        nextLayout = (LinearLayout) findViewById(R.id.nextLay);
        nextText = (TextView) findViewById(R.id.nextTxt);
        termsLayout = (LinearLayout) findViewById(R.id.termsLay);
        termsCheck = (CheckBox) findViewById(R.id.termsCheck);
        TextView eula1 = (TextView) findViewById(R.id.eula1);
        // The two format arguments fill the eula1 placeholders, terms address first and privacy
        // address second; stored preference values replace the defaults.
        Spanned result = Html.fromHtml(getString(R.string.eula1, prefs.getPref(PrefManager.KEY_TERMS_URL, "https://web.service.example/uaw/tnc.html"), prefs.getPref(PrefManager.KEY_PRIVACY_URL, "https://web.service.example/uaw/pvcp.html")));
        // Without LinkMovementMethod the links in the Spanned text would be drawn but would not
        // respond to taps.
        eula1.setMovementMethod(LinkMovementMethod.getInstance());
        eula1.setText(result);
        // The flag is reset on every creation, including recreation, so acceptance has to be given
        // again.
        this.accepted = false;
        this.nextLayout.setEnabled(false);
        this.termsLayout.setOnClickListener(new EulaTermsClickListener(this));
        this.nextLayout.setOnClickListener(new EulaNextLayoutClickListener(this));
        // nextLay and next_txt are separate views with separate listeners, so each needs its own
        // handler.
        findViewById(R.id.next_txt).setOnClickListener(new EulaNextClickListener(this));
        findViewById(R.id.cancel_txt).setOnClickListener(new EulaCancelClickListener(this));
    }
}
