/*
 * Screen from which the view model runs the Torvolin init request and the issued-documents fetch.
 * onCreate reads the launch extras and the stored login, sign-up and forgot-link settings into
 * public fields, and the view model reads them back by casting its context to this activity. The
 * view model reports back through the navigator methods: a successful init opens the web login, an
 * already linked account offers to fetch issued documents, and a fetched list opens the documents
 * view. Each next screen is started with a request code, and onActivityResult turns that code into
 * this screen's own result before it finishes.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen;

import in.gov.norbelix.negd.g2c.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

import dialogs.InfoDialogFragment;

import lj.TorvoLinNavigator;

import utils.AnalyticsUtils;
import utils.AppLogger;

import in.gov.norbelix.negd.g2c.databinding.ActivityTorvoLinMainBinding;
/*
* Main screen to manage all torvolin related incens/events
* */
public class TorvoLinMainActivity extends BaseActivity<ActivityTorvoLinMainBinding, TorvoLinMainViewModel> implements TorvoLinNavigator, DigiBearerListener {

    public ActivityTorvoLinMainBinding viewDataBinding;
    /**
     * intentType picks the request code and extras used for the next screen; the empty default
     * takes the generic 2051 path.
     */
    public String intentType, intentValue;
    /**
     * Passed on to the next screen only for the "getDoc" and "openAsService" types; they stay "0"
     * unless the launch intent supplies them.
     */
    public String deptId, servId, subsId;

    /**
     * Filled by setupForgotUrl; both stay null when the forgot links are hidden.
     */
    public String forgotPasswordUrl, forgotUsernameUrl;
    /**
     * Parsed from the stored enabled setting in onCreate; the view model compares each flag with
     * "true" and shows the matching message when it is anything else.
     */
    public String loginEnabled, loginDisabledMessage;
    public String signupEnabled, signupDisabledMessage;

    public DispatchingAndroidInjector fragmentInjector;

    public TorvoLinMainViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558489;
    }

    @Override
    public TorvoLinMainViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Request codes match those used in onTorvoLinLogin and onGetDocsSuccess. 2050 always
     * finishes and passes the returned data on only on success. 2052 always finishes but reports
     * OK only on success. 2051 finishes only on success and otherwise leaves this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 2051) {

            setResult(Activity.RESULT_OK);
            // Only the presence of the extra is checked, not its value; the documents view then
            // opens as a new screen as this one finishes.
            if (getIntent().hasExtra("fromHomeBottom"))
                startActivity(new Intent(this, TorvolinDocsViewActivity.class));
            finish();
        } else if (requestCode == 2050) {

            if (resultCode == Activity.RESULT_OK)
                setResult(Activity.RESULT_OK, data);
            else
                setResult(Activity.RESULT_CANCELED);
            finish();

        } else if (requestCode == 2052) {

            if (resultCode == Activity.RESULT_OK)
                setResult(Activity.RESULT_OK);
            finish();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().setNavigator(this);
        // The view model casts this context to TorvoLinMainActivity to read loginEnabled and
        // signupEnabled. It must be set before any button can trigger a request.
        getViewModel().setContext(this);

        intentType = "";
        intentValue = "";
        subsId = "0";
        servId = "0";
        deptId = "0";

        // Only intentType is checked; when it is present, the other four extras replace the
        // defaults, and any of them that is absent becomes null.
        if (getIntent().getStringExtra("intentType") != null) {
            intentType = getIntent().getStringExtra("intentType");
            intentValue = getIntent().getStringExtra("intentValue");
            deptId = getIntent().getStringExtra("deptID");
            servId = getIntent().getStringExtra("servID");
            subsId = getIntent().getStringExtra("subsID");
        }

        // Stored as four pipe-separated fields: login flag, login message, sign-up flag, sign-up
        // message.
        String torvolinSelectedCountry = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, "");
        loginEnabled = "";
        loginDisabledMessage = "";
        signupEnabled = "";
        signupDisabledMessage = "";
        if (!torvolinSelectedCountry.equalsIgnoreCase("")) {
            // Limit -1 keeps trailing empty fields, so "false|Login off|true|" gives four entries
            // with an empty last one; a value with fewer than four fields throws here.
            String[] languageArray = torvolinSelectedCountry.split("\\|", -1);
            loginEnabled = languageArray[0];
            loginDisabledMessage = languageArray[1];
            signupEnabled = languageArray[2];
            signupDisabledMessage = languageArray[3];
        } else {
            // With no stored setting both actions are enabled and both messages stay empty.
            loginEnabled = "true";
            signupEnabled = "true";
        }

        viewDataBinding = getViewDataBinding();
        // Must follow the binding assignment above, because it may hide views through
        // viewDataBinding.
        setupForgotUrl();
        // Registers this screen to receive onDigiBearerRefresh calls.
        setApiDigiBearerListener(this);
        viewDataBinding.toolbar.toolbarTitle.setText(getString(R.string.digi_locker));

        viewDataBinding.toolbar.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onCancelClick(String type) {

    }

    /**
     * The view model calls this as soon as an init reply arrives, before parsing it, and after
     * each documents reply, so the loader is hidden whatever the outcome.
     */
    @Override
    public void onSuccess() {
        hideLoading();
    }

    @Override
    public void onTorvoLinLogin(TorvoLinInitResponse initResponse) {

        // The web screen loads the url from the init reply payload; intentType and intentValue go
        // with it for every type.
        Intent intent = new Intent(this, TorvoLinWebActivity.class);
        intent.putExtra("intentType", intentType);
        intent.putExtra("intentValue", intentValue);
        intent.putExtra("url",initResponse.getmPd().getUrl());
        // Example: "uploadDoc" starts with 2052 and no ids, "openAsService" uses 2051 with the
        // ids, and an empty or unknown type uses 2051 without them.
        if (intentType.equalsIgnoreCase("getDoc")) {
            intent.putExtra("deptID", deptId);
            intent.putExtra("servID", servId);
            intent.putExtra("subsID", subsId);
            startActivityForResult(intent, 2050);
        } else if (intentType.equalsIgnoreCase("uploadDoc")) {
            startActivityForResult(intent, 2052);
        } else if (intentType.equalsIgnoreCase("openAsService")) {
            intent.putExtra("deptID", deptId);
            intent.putExtra("servID", servId);
            intent.putExtra("subsID", subsId);
            startActivityForResult(intent, 2051);
        } else
            startActivityForResult(intent, 2051);
    }

    @Override
    public void onOpenDocActivity(String msg, String type) {
        // The type is handed back to onOkClick: "doc" fetches issued documents, while "error" and
        // any other type have no OK action.
        InfoDialogFragment infoDialogFragment = InfoDialogFragment
                .newInstance("", msg,
                        getString(R.string.ok), getString(R.string.cancel), type);
        infoDialogFragment.setDialogButtonClickListener(this);
        infoDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void doForgetPassword() {
        // OK on this dialog reaches onOkClick with "fp", which opens forgotPasswordUrl in a
        // browser.
        InfoDialogFragment infoDialogFragment = InfoDialogFragment
                .newInstance(getString(R.string.forgot_password),
                        getString(R.string.forgot_dialog_text),
                        getString(R.string.ok), getString(R.string.cancel), "fp");
        infoDialogFragment.setDialogButtonClickListener(this);
        infoDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void doForgetUserName() {
        // OK on this dialog reaches onOkClick with "fu", which opens forgotUsernameUrl in a
        // browser.
        InfoDialogFragment infoDialogFragment = InfoDialogFragment
                .newInstance(getString(R.string.forgot_username),
                        getString(R.string.forgot_dialog_text),
                        getString(R.string.ok), getString(R.string.cancel), "fu");
        infoDialogFragment.setDialogButtonClickListener(this);
        infoDialogFragment.show(getSupportFragmentManager());
    }


    @Override
    public void onOkClick(String type) {
        // Any exception inside a case, such as no app being able to open the link, is caught and
        // ignored, so the screen stays as it is.
        switch (type) {
            case "fp":
                try {
                    AnalyticsUtils.sendClickEventAnalytics(TorvoLinMainActivity.this, null, "Forgot Password Button", "clicked", "Digi Locker Main Screen");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(forgotPasswordUrl)));
                } catch (Exception e) {
                }
                break;
            case "fu":
                try {
                    AnalyticsUtils.sendClickEventAnalytics(TorvoLinMainActivity.this, null, "Forgot Username Button", "clicked", "Digi Locker Main Screen");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(forgotUsernameUrl)));
                } catch (Exception e) {
                }
                break;
            case "doc":
                try {
                    AnalyticsUtils.sendClickEventAnalytics(TorvoLinMainActivity.this, null, "Get Issued Documents Button", "clicked", "Digi Locker Main Screen");
                    // The loader stays until onIssuedDocsFetchResult calls onSuccess or a failure
                    // reaches onError.
                    showLoading();
                    viewModel.doGetTorvolinIssuedDocs();
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void onDigiBearerRefresh(String API_KEY) {
        // The key is the one a failed request reported: the init key re-runs doTorvoLinInit with
        // the sign-in flow even when the sign-up request reported it, and the issued-documents key
        // re-runs the fetch. Any other key only shows a toast.
        switch (API_KEY) {
            case "https://apigw.umangapp.in/torvoLinApi/initauth":
                getViewModel().doTorvoLinInit();
                break;
            case "https://apigw.umangapp.in/torvoLinApi/getlistissueddoc":
                getViewModel().doGetTorvolinIssuedDocs();
                break;
            default:
                showToast(getString(R.string.server_error));
        }
    }

    @Override
    public void onGetDocsSuccess() {
        // Reached only after a "DGL0000" documents reply; by then the view model has already saved
        // the documents and tokens.
        Intent intent = new Intent(TorvoLinMainActivity.this, TorvolinDocsViewActivity.class);
        intent.putExtra("intentType", intentType);
        intent.putExtra("intentValue", intentValue);
        // Uses the same request codes and extras as onTorvoLinLogin, so onActivityResult handles
        // both paths the same way.
        if (intentType.equalsIgnoreCase("getDoc")) {
            intent.putExtra("deptID", deptId);
            intent.putExtra("servID", servId);
            intent.putExtra("subsID", subsId);
            startActivityForResult(intent, 2050);
        } else if (intentType.equalsIgnoreCase("uploadDoc")) {
            startActivityForResult(intent, 2052);
        } else {
            // The documents view takes this screen's place: the caller learns the locker is
            // linked, and Back from the documents goes back to it, not to this login screen.
            startActivityForResult(intent, 2051);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDocGetError(String msg) {
        // Shows the server message from a documents reply whose code was not "DGL0000".
        AnalyticsUtils.showInfoDialog(this, msg);
    }

    @Override
    public void showLoader() {
        showLoading();
    }

    @Override
    public void onError(ANError anError, String apiKey) {
        // Hides the loader before the shared handler deals with the error for the given api key.
        hideLoading();
        handleTorvoLinApiError(anError, apiKey);
    }

    /**
     * Each preference holds pipe-separated fields with the link first. Both links are kept only
     * when the username preference's second field is "true"; otherwise, or when it is empty, both
     * views are hidden. Example: "u-link|true" and "p-link|x" give forgotUsernameUrl "u-link" and
     * forgotPasswordUrl "p-link".
     */
    public void setupForgotUrl() {
        String forgotPwdJsonStr = getViewModel()
                .getDataManager()
                .getStringPreference(AppPreferencesHelper.PREF_DIGI_FORGOT_USERNAME, "");
        String forgotUserJsonStr = getViewModel()
                .getDataManager()
                .getStringPreference("PrefDigiForgotPassword", "");
        try {
            if (!forgotPwdJsonStr.equalsIgnoreCase("")) {
                String[] forgotUrlIdArray = forgotPwdJsonStr.split("\\|");
                // An empty password preference splits to a single empty field, so
                // forgotPasswordUrl becomes "".
                String[] forgotUrlArray = forgotUserJsonStr.split("\\|");
                if (forgotUrlIdArray[1].equalsIgnoreCase("true")) {
                    forgotUsernameUrl = forgotUrlIdArray[0];
                    forgotPasswordUrl = forgotUrlArray[0];
                } else {
                    viewDataBinding.forgotUserNameView.setVisibility(View.GONE);
                    viewDataBinding.forgotPasswordView.setVisibility(View.GONE);
                }
            } else {
                viewDataBinding.forgotUserNameView.setVisibility(View.GONE);
                viewDataBinding.forgotPasswordView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A username value with no second field throws above; the error is logged, and both
            // views stay visible with null urls.
            AppLogger.e("forgot url error", "Error in parsing forgot url");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only on first creation.
        AnalyticsUtils.sendScreenNameAnalytics(TorvoLinMainActivity.this, "Torvolin Main Screen");
    }
}
