/*
 * Shows the About Us screen: a header with a back button, the app version name and code, and three
 * policy links. The view model forwards taps on the links to the onTermsClick, onPrivacyClick and
 * onCancellationClick navigator methods here. Each of them reads the policy URL and the selected
 * locale from stored preferences, picks the URL to open and starts AboutWebViewActivity with
 * "title" and "url" extras. The view model's navigator is set in onCreate, and the link handlers
 * rely on that having happened.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us;

import android.content.Intent;
import android.os.Bundle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;

import utils.AnalyticsUtils;
import utils.HomeIntentHelper;
import utils.MpinUtils;
import utils.StateUtils;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.AboutUsBinding;
import billers.BackClickListener;
import aboutus.ServiceDirectoryDetailNavigator;

public class AboutUsActivity extends BaseActivity<AboutUsBinding, AboutUsViewModel> implements ServiceDirectoryDetailNavigator {

    /**
     * Handed out as is by supportFragmentInjector for fragments hosted by this activity.
     */
    public DispatchingAndroidInjector fragmentInjector;

    /**
     * Returned by getViewModel; onCreate dereferences it right after super.onCreate, so it must
     * already be set by then.
     */
    public AboutUsViewModel viewModel;
    public AboutUsBinding binding;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public AboutUsViewModel getViewModel() {
        return viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity so the view model's three click methods call back into the
        // handlers below.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.headerCont.backImageview.setOnClickListener(new BackClickListener(this));
        binding.headerCont.headertitleTxt.setText(R.string.about_us);

        String aboutVrsn = getString(R.string.about_version);
        String appVersionName = MpinUtils.getAppVersionName(AboutUsActivity.this);
        // Joins the about_version label and the version name with one space, e.g. a label
        // "Version" and a name "2.1" give "Version 2.1".
        binding.versionTxt.setText(aboutVrsn + " " + appVersionName);

        // The second line formats the app_version_list resource with the version code as its
        // single argument.
        binding.appVersionTxt.setText(getResources().getString(R.string.app_version_list, MpinUtils.getAppVersionCode(AboutUsActivity.this)));

        HomeIntentHelper.updateStatusBarColor(this, ContextCompat.getColor(AboutUsActivity.this, R.color.sdkgreen), null);

    }

    @Override
    public void onTermsClick() {
        // The URL falls back to a built-in default when none is stored, and the locale falls back
        // to "en".
        String url = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TERMS_AND_CONDITIONS_URL, "https://portal.example/uaw/tnc.html");
        String otherLanguageUrl = "";
        String language = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        // For these locales the URL is switched to its English path
        if (language.equalsIgnoreCase("sk") || language.equalsIgnoreCase("ne") || language.equalsIgnoreCase("ma")
                || language.equalsIgnoreCase("mi") || language.equalsIgnoreCase("si") || language.equalsIgnoreCase("sn")
                || language.equalsIgnoreCase("ko") || language.equalsIgnoreCase("ka") || language.equalsIgnoreCase("dg")
                || language.equalsIgnoreCase("bo")) {
            // Worked example: locale "ne" and a URL ending in "/ne/tnc.html" give one ending in
            // "/en/tnc.html". A URL without that segment comes back unchanged but still non-empty,
            // so it is opened as is and skips StateUtils.getUrlWithLanguage.
            otherLanguageUrl = url.replace("/" + language + "/", "/en/");
        }
        // An empty stored URL does nothing at all: no analytics event is sent and no screen is
        // opened.
        if (!"".equalsIgnoreCase(url)) {
            AnalyticsUtils.sendClickEventAnalytics(AboutUsActivity.this, null, "Terms of Service Button", "clicked", "About Us Activity");
            Intent intent = new Intent(this, AboutWebViewActivity.class);
            // With FLAG_ACTIVITY_SINGLE_TOP, a web view screen already at the top of the task is
            // reused instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", getResources().getString(R.string.terms_of_services));
            // A non-empty rewritten URL is used directly; for every locale outside the list, the
            // stored URL goes through StateUtils.getUrlWithLanguage instead.
            if (otherLanguageUrl.length() > 0) {
                intent.putExtra("url", otherLanguageUrl);
            } else {
                intent.putExtra("url", StateUtils.getUrlWithLanguage(this, url));
            }
            startActivity(intent);
        }
    }

    @Override
    public void onPrivacyClick() {
        String url = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_PRIVACY_POLICY_URL, "https://portal.example/uaw/pvcp.html");
        // Starts non-empty so that the listed locales take the first branch below; for every other
        // locale it is cleared, which routes the URL through StateUtils.getUrlWithLanguage.
        String otherLanguageUrl = "https://portal.example/uaw/pvcp.html";
        String language = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        // For these locales the stored URL is opened as it is
        if (!(language.equalsIgnoreCase("sk") || language.equalsIgnoreCase("ne") || language.equalsIgnoreCase("ma")
                || language.equalsIgnoreCase("mi") || language.equalsIgnoreCase("si") || language.equalsIgnoreCase("sn")
                || language.equalsIgnoreCase("ko") || language.equalsIgnoreCase("ka") || language.equalsIgnoreCase("dg")
                || language.equalsIgnoreCase("bo"))) {
            otherLanguageUrl = "";
        }
        if (!"".equalsIgnoreCase(url)) {
            AnalyticsUtils.sendClickEventAnalytics(AboutUsActivity.this, null, "Privacy Policy Button", "clicked", "About Us Screen");
            Intent intent = new Intent(this, AboutWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", getResources().getString(R.string.privacy_policy));
            // Here the string only works as a flag: its content is never put in the intent, and
            // the unmodified stored url is sent instead.
            if (otherLanguageUrl.length() > 0) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", StateUtils.getUrlWithLanguage(this, url));
            }
            startActivity(intent);
        }
    }

    @Override
    public void onCancellationClick() {
        // Follows the same steps as onTermsClick, using the refund policy preference, its own
        // default, title and analytics label.
        String url = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_REFUND_POLICY_URL, "https://portal.example/uaw/cr/v1/en/index.htm#t=CancellationRefund_Policy_en.htm");
        String otherLanguageUrl = "";
        String language = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        // For these locales the URL is switched to its English path
        if (language.equalsIgnoreCase("sk") || language.equalsIgnoreCase("ne") || language.equalsIgnoreCase("ma")
                || language.equalsIgnoreCase("mi") || language.equalsIgnoreCase("si") || language.equalsIgnoreCase("sn")
                || language.equalsIgnoreCase("ko") || language.equalsIgnoreCase("ka") || language.equalsIgnoreCase("dg")
                || language.equalsIgnoreCase("bo")) {
            otherLanguageUrl = url.replace("/" + language + "/", "/en/");
        }
        if (!"".equalsIgnoreCase(url)) {
            AnalyticsUtils.sendClickEventAnalytics(AboutUsActivity.this, null, "Cancellation Refund Policy Button", "clicked", "About Us Screen");
            Intent intent = new Intent(this, AboutWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", getResources().getString(R.string.cancellation_refund_policy));
            if (otherLanguageUrl.length() > 0) {
                intent.putExtra("url", otherLanguageUrl);
            } else {
                intent.putExtra("url", StateUtils.getUrlWithLanguage(this, url));
            }
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name each time the activity comes back to the foreground, not only
        // when it is first created.
        AnalyticsUtils.sendScreenNameAnalytics(AboutUsActivity.this, "About Us Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }


}
