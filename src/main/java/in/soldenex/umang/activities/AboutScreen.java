/*
 * Shows the app's About page: the version name read from the package manager, a build label, and
 * tappable links to terms, privacy, refund, open-source notices, three social icons and a logo.
 * onCreate first sets the layout with its toolbar, then binds the views, then fills in text and
 * attaches one listener per link. Each listener is built with this activity. The toolbar's home
 * arrow closes the screen through the normal back handling.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.shared.core.listeners.LogoClickListener;
import app.shared.core.listeners.TermsClickListener;
import app.shared.core.listeners.PrivacyClickListener;
import app.shared.core.listeners.RefundClickListener;
import app.shared.core.listeners.OpenSourceClickListener;
import app.shared.core.listeners.FacebookClickListener;
import app.shared.core.listeners.GoogleClickListener;
import app.shared.core.listeners.TwitterClickListener;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;

public class AboutScreen extends BaseActivity {
    public final String TAG = "AboutScreen";
    public TextView versionNameTxt,buildTxt;
    public TextView termsTxt,privacyTxt,openSourceTxt;
    public ImageView facebookImg,googleImg,twitterImg;
    public View rootView;
    public TextView titleText;
    public LinearLayout logoLay;
    /**
     * Created in initViews, so it stays null until onCreate has reached that call.
     */
    public PrefManager screenHelper;
    public Toolbar toolbar;

    /**
     * Returns the given screen's PrefManager, which is null if that screen has not yet run
     * initViews.
     */
    public static PrefManager getScreenHelper(AboutScreen screen) {
        return screen.screenHelper;
    }

    /**
     * Must run after the content view is set, or findViewById returns null and the setText and
     * setOnClickListener calls in onCreate would throw. The refund link is not kept in a field;
     * onCreate looks it up directly.
     */
    private void initViews(){
        screenHelper = new PrefManager(this);
        versionNameTxt = (TextView) findViewById(in.gov.norbelix.negd.g2c.R.id.versionNameTxt);
        termsTxt = (TextView) findViewById(in.gov.norbelix.negd.g2c.R.id.termsTxt);
        privacyTxt = (TextView) findViewById(in.gov.norbelix.negd.g2c.R.id.privacyTxt);
        openSourceTxt = (TextView) findViewById(in.gov.norbelix.negd.g2c.R.id.openSourceTxt);
        facebookImg = (ImageView) findViewById(in.gov.norbelix.negd.g2c.R.id.facebookImg);
        googleImg = (ImageView) findViewById(in.gov.norbelix.negd.g2c.R.id.googleImg);
        twitterImg = (ImageView) findViewById(in.gov.norbelix.negd.g2c.R.id.twitterImg);
        buildTxt = (TextView) findViewById(in.gov.norbelix.negd.g2c.R.id.buildTxt);
        logoLay = (LinearLayout) findViewById(in.gov.norbelix.negd.g2c.R.id.spiceLogoLay);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the about_screen layout and returns its toolbar; every view lookup below depends on
        // this layout being in place.
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(this,R.layout.about_screen,this,"About Screen",in.gov.norbelix.negd.g2c.R.id.toolbar);
        UiHelper.setupToolbar(this,toolbar,true);
        // The title view is looked up from the toolbar's root view.
        rootView = toolbar.getRootView();

        titleText = (TextView) rootView.findViewById(in.gov.norbelix.negd.g2c.R.id.title_text);
        UiHelper.setTitleText(this,in.gov.norbelix.negd.g2c.R.string.about,titleText);

        initViews();
        // The version_txt string resource takes the version name as a format argument, and gets an
        // empty string if the package lookup failed.
        versionNameTxt.setText(getResources().getString(in.gov.norbelix.negd.g2c.R.string.version_txt,getAppVersion(this)));
        // A fixed string that is not read from package info, so it can differ from the version
        // name shown above.
        buildTxt.setText("BUILD: 1.0.151P 23052019");
        termsTxt.setOnClickListener(new TermsClickListener(this));
        privacyTxt.setOnClickListener(new PrivacyClickListener(this));
        findViewById(in.gov.norbelix.negd.g2c.R.id.refundTxt).setOnClickListener(new RefundClickListener(this));
        openSourceTxt.setOnClickListener(new OpenSourceClickListener(this));
        facebookImg.setOnClickListener(new FacebookClickListener(this));
        googleImg.setOnClickListener(new GoogleClickListener(this));
        twitterImg.setOnClickListener(new TwitterClickListener(this));
        logoLay.setOnClickListener(new LogoClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow, turned on by setupToolbar with true, acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prefixing with "" turns a null versionName into the text "null". Any exception is logged and
     * leaves the result as "".
     */
    private String getAppVersion(Context context){
        String result = "";

        try {
            result = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
           ErrorLogger.log(e);
        }

        return result;
    }
}
