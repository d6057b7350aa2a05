/*
 * Shows a web page, whose title and address come from the launching intent, inside a WebView with
 * JavaScript and DOM storage enabled. onCreate wires the views, then applyIntent resets the screen
 * to a loading state, records a notification click when one is present, sets the title and calls
 * loadAuthenticatedUrl. That method builds a JSON body from request fields, user info and optional
 * profile data, then hashes it with MD5. It signs a newline-joined request string with HMAC-SHA1
 * and loads the page with signed headers, falling back to a plain load on failure. onNewIntent
 * reruns the same path on the same instance, and the view fields and pending flag are exposed
 * through static accessors that take the activity, which the web view client and retry listener
 * also receive.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.net.URI;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.core.base.listeners.FAQBrowserWebViewClient;
import app.core.base.listeners.FAQBrowserRetryClickListener;
import app.shared.core.models.ProfileData;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class FAQBrowserActivity extends BaseActivity
{
    public final String TAG = "FAQBrowserActivity";

    public Toolbar        toolbar;
    public TextView       titleText;
    public WebView        webView;
    public ProgressBar    progressBar;
    public PrefManager    helper;
    public LinearLayout   retryLayout,clickableLayout;
    public View           rootView;
    /**
     * Reset to false by every applyIntent, so each new load starts without a pending state.
     */
    public boolean        pending = false;
    /**
     * Both are read from the intent extras "title" and "url"; url becomes an empty string when the
     * extra is absent.
     */
    public String         title, url;

    // Static accessors for the page state and views
    public static boolean isPending(FAQBrowserActivity activity)
    {
        return activity.pending;
    }

    public static LinearLayout getRetryLayout(FAQBrowserActivity activity)
    {
        return activity.retryLayout;
    }

    public static ProgressBar getProgressBar(FAQBrowserActivity activity)
    {
        return activity.progressBar;
    }

    public static WebView getWebView(FAQBrowserActivity activity)
    {
        return activity.webView;
    }

    public static String getUrl(FAQBrowserActivity activity)
    {
        return activity.url;
    }

    /**
     * Returns the value it stored, so a caller can set the flag and test it in one expression.
     */
    public static boolean setPending(FAQBrowserActivity activity, boolean pending)
    {
        activity.pending = pending;
        return pending;
    }

    /**
     * Must run before applyIntent, which dereferences retryLayout, progressBar and webView.
     */
    private void initViews()
    {
        helper = new PrefManager(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        retryLayout = (LinearLayout) findViewById(R.id.retryLay);
        clickableLayout = (LinearLayout) findViewById(R.id.clickableLay);
        webView = (WebView) findViewById(R.id.webView1);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    /**
     * HMAC-SHA1 over the platform-charset bytes of the input, keyed with the bytes of a fixed
     * string. A 20-byte MAC Base64-encodes to 28 characters, and DEFAULT flags add a trailing
     * newline that the caller trims off. A GeneralSecurityException surfaces as an
     * IllegalArgumentException with no message.
     */
    private String computeHmac(final String secret)
    {
        String result = null;

        String hmacData = "hmac data : " + secret;

        try
        {
            final Mac hmacSha1 = Mac.getInstance("HmacSHA1");
            String keyUnique = "<HMAC_SECRET_KEY>";
            byte[] keyUniqueBytes = keyUnique.getBytes();
            SecretKeySpec key = new SecretKeySpec(keyUniqueBytes, "HmacSHA1");

            hmacSha1.init(key);
            byte[] rawHmac = hmacSha1.doFinal(secret.getBytes());

            result = new String(Base64.encode(rawHmac, Base64.DEFAULT));
            String encTS1 = "hmac result : " + result;
        }
        catch (GeneralSecurityException gse)
        {
            String errMsg = UiHelper.newBuilder("Unexpected error while creating hash: ").append(gse.getMessage()).toString();
            throw new IllegalArgumentException();
        }

        return result;
    }


    /**
     * A 16-byte MD5 digest encodes to 24 Base64 characters ending in "==", plus a trailing newline
     * that callers trim. A null argument throws here, which the signing block in
     * loadAuthenticatedUrl catches.
     */
    private String computeMd5(String contentToEncode) throws NoSuchAlgorithmException
    {
        String result = null;

        String hmacData = "MD5 contentToEncode : " + contentToEncode;

        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(contentToEncode.getBytes());

        result = new String(Base64.encode(digest.digest(), Base64.DEFAULT));

        UiHelper.concat("MD5 result : ", result);

        return result;
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_screen);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar,true);
        rootView = toolbar.getRootView();
        // The title view is looked up through the toolbar's root view rather than directly on the
        // activity.
        titleText = (TextView) rootView.findViewById(R.id.title_text);

        initViews();

        applyIntent();

        webView.setWebViewClient(new FAQBrowserWebViewClient(this));

        clickableLayout.setOnClickListener(new FAQBrowserRetryClickListener(this));

    }

    @Override
    public void onNewIntent(final Intent intent)
    {
        super.onNewIntent(intent);
        // Without setIntent, getIntent inside applyIntent would still return the original intent
        // and reload the old extras.
        setIntent(intent);
        applyIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's home/up button behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // Loads the url with signed headers carrying the user data
    private void loadAuthenticatedUrl(String url)
    {
        // Stays null if building the JSON throws; the signing block then fails on it and its catch
        // loads the url without headers.
        String jsonToSend = null;

        JSONObject finalObject;
        try
        {
            finalObject = AppUtils.getBaseRequestJson(FAQBrowserActivity.this);
            JSONObject userobj = new JSONObject(AppUtils.getUserInfoJson(this));

            finalObject.put("userinfo", userobj);

            String mno = AppUtils.getMobileNumber(FAQBrowserActivity.this);
            finalObject.put("mno",mno );
            String aadharStatus = AppUtils.getAadharStatus(FAQBrowserActivity.this);
            finalObject.put("aadhr", aadharStatus);
            finalObject.put("service_id", "sid");

            UserSession session = new UserSession(FAQBrowserActivity.this);
            ProfileData profileData = session.getProfile();

            // adhrinfo is added only for a profile whose Aadhaar number has exactly 12 characters;
            // with a null profile, put with a null value leaves no adhrinfo key.
            if (profileData != null)
            {
                if (profileData.getAadharNumber().length() == 12)
                {
                    JSONObject adharObj = new JSONObject();
                    adharObj.put("adhr_name", profileData.getName());
                    adharObj.put("adhr_dob", profileData.getDob());
                    adharObj.put("adhr_co", profileData.getCareOf());
                    adharObj.put("adhr_gndr", profileData.getGender());

                    adharObj.put("adhr_imgurl", profileData.getImageUrl());

                    adharObj.put("adhr_state", profileData.getState());
                    String temp = "adharObj.getDistrictAdhr()........................." + profileData.getDistrict();
                    adharObj.put("adhr_dist", profileData.getDistrict());
                    finalObject.put("adhrinfo", adharObj);
                }
            }
            else
            {
                finalObject.put("adhrinfo", null);
            }

            String temp = "JSON == " + finalObject.toString();

            jsonToSend = finalObject.toString();

        }
        catch (Exception e)
        {
            // The fallback load and early return happen only when logging itself throws; otherwise
            // execution continues into signing.
            try
            {
                ErrorLogger.log(e);
            }
            catch (Exception logError)
            {
                ErrorLogger.log(logError);
                webView.loadUrl(url);
                return;
            }
        }

        try
        {

            URI uri = URI.create(url);
            Calendar calendar = Calendar.getInstance();
            // The US locale keeps day and month names in English whatever the device language; the
            // zone abbreviation comes from the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
            String date = sdf.format(calendar.getTime());
            String jsonMd5 = computeMd5(jsonToSend);

            String httpMethod = "GET";
            String content = jsonMd5;
            String contentType = "application/vnd.umang.web+json; charset=UTF-8";
            String dateHeader = date;
            String path = uri.getPath();
            // Five fields joined by newlines: method, MD5 of the body, content type, date and
            // path. URI.getPath excludes the query, so for a url with path /faq/list and query
            // ?lang=en, only /faq/list is signed.
            String stringToSign = String.format("%s\n%s\n%s\n%s\n%s", httpMethod.trim(), content.trim(), contentType, dateHeader.trim(), path.trim());
            String hmacResult = computeHmac(stringToSign);

            // trim() below removes the newline that Base64 DEFAULT leaves at the end of the HMAC.
            String auth = "UM4NG" + ':' + hmacResult;

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("X-App-Authorization", auth.trim());
            // Carries the same date string that went into the signed string.
            headers.put("X-App-Date", date);
            headers.put("X-App-Content", jsonMd5.trim());

            Charset UTF8_CHARSET = Charset.forName("UTF-8");

            String js = new String(jsonToSend.getBytes(), UTF8_CHARSET);

            // The whole JSON body travels in a header, not in a request body.
            headers.put("X-App-Data", js);

            headers.put("Content-Type", "application/vnd.umang.web+json; charset=UTF-8");

            webView.getSettings().setDefaultTextEncodingName("UTF-8");

            webView.loadUrl(url, headers);
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
            // Any failure while signing, such as a malformed URI or a null body, still shows the
            // page, only without the custom headers.
            webView.loadUrl(url);
        }
    }


    /**
     * Hides the retry view and WebView and shows the progress bar before any loading starts.
     */
    private void applyIntent()
    {

        retryLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        webView.setVisibility(View.GONE);
        pending = false;
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        String ur = UiHelper.newBuilder("URL : ").append(url).toString();


        try
        {
            String id = getIntent().getStringExtra("notifId");
            // Only notification launches carry notifId; marking it clicked and tracking the
            // campaign are wrapped so a failure is logged without blocking the page load.
            if (id != null)
            {
                DatabaseHelper.getInstance(FAQBrowserActivity.this).markNotificationClicked(id);

                AppUtils.trackEvent(FAQBrowserActivity.this, getIntent().getStringExtra("campaignId"), "Notification Clicked", "clicked", "Notification");

            }
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }

        // A null or empty title falls back to the app name. Any other title is shown and tracked
        // as "<title> Screen".
        if (title == null || "".equalsIgnoreCase(title))
        {
            UiHelper.setTitleText(this, R.string.app_name, titleText);
        }
        else
        {
            titleText.setText(title);
            AppUtils.trackScreen(this, title + " Screen");
            if (UiHelper.matchesString(this, R.string.help_faq, title))
            {
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.headerbar);
                // setElevation exists only from Lollipop onward, so the flat header for the FAQ
                // title is skipped on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    appBarLayout.setElevation(0);
                }
            }
        }


        if (url == null)
        {
            // Gives the signing step an empty string instead of null.
            url = "";
        }

        loadAuthenticatedUrl(url);
    }
}
