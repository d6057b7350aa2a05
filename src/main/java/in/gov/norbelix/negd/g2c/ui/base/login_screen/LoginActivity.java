/*
 * Runs the login screen, where a user signs in with a mobile number and MPIN, with a mobile OTP,
 * with a Google account or through the TorvoLin web flow, and is then sent home and possibly on to
 * a pending service. The view model drives the screen through the LoginNavigator callbacks, while
 * child screens report back through onActivityResult, keyed by request codes 12121, 101, 9001 and
 * 1223. After a login, the pending service is read from preference keys such as INTENT_SERVICE_ID
 * and INTENT_VALUE. Location access runs from getLastLocation through the permission request 1102
 * and the "LOCATION" or "PERMISSION" dialogs to onOkClick, and onResume resumes it after a visit
 * to the settings screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import common.DialogClickListener;

import utils.AnalyticsHelper;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;
import in.gov.norbelix.negd.g2c.ui.base.liked_services_screen.LikedServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;

import dialogs.InfoDialogFragment;

import utils.AnalyticsUtils;
import utils.HomeIntentHelper;
import utils.ValidationResult;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import pc.LoginBinding;

/**
 * The view model calls back into this activity through LoginNavigator, and every outcome of a
 * login attempt arrives as one of those callbacks.
 */
public class LoginActivity extends BaseActivity<LoginBinding, LoginViewModel> implements LoginNavigator {
    public static final int DEFAULT_CODE = 0;
    /**
     * onCreate dereferences this right after super.onCreate returns, so it must be non-null by
     * then.
     */
    public LoginViewModel viewModel;
    public LoginBinding binding;
    public GoogleSignInClient googleSignInClient;
    public final String socialProvider = "google";
    /**
     * Built once at construction. doMpinLogin and onDestroy cancel it, and a cancelled
     * java.util.Timer cannot schedule further tasks.
     */
    public Timer timer = new Timer();
    /**
     * Both fields are overwritten from preferences after each successful OTP or MPIN login.
     * serviceValue starts as "", so it is not null before the first read.
     */
    public String serviceId;
    public String serviceValue = "";
    /**
     * Set to true only when the user is sent to the location source settings. onResume clears it
     * only once a location provider is on, so returning with location still off keeps it set for
     * the next resume.
     */
    public boolean awaitingLocationSettings = false;
    /**
     * Starts empty and is filled from the "data_list" extra in onCreate. After an OTP login, a
     * copy of it goes to LikedServicesActivity.
     */
    public final ArrayList<Object> dataList = new ArrayList<>();

    public dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector;

    @Override
    public dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    @Override
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before any view model call in this method can report back to the
        // activity.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        // The extra must hold a Collection. Its items are appended to dataList.
        if (getIntent().hasExtra("data_list")) {
            dataList.addAll((Collection) getIntent().getSerializableExtra("data_list"));
        }
        // Runs on every creation. It either reads the location, asks the user to turn location on,
        // or requests the permissions.
        getLastLocation();

        try {
            // Asks the public ipify service for the device's public IP as JSON and hands the
            // response to IpLookupListener. An exception thrown while building the request is
            // printed, and login setup goes on.
            AndroidNetworking.get("https://api.ipify.org/?format=json").setPriority(Priority.MEDIUM).build().getAsJSONObject(new IpLookupListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requests the account email as well as the default sign-in data. Sign-in results are
        // later read under request code 9001.
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // One listener class serves four views, and each instance is told apart only by the index
        // it is given, 0 to 3.
        binding.l.setOnClickListener(new LoginClickListener(this, 0));
        binding.m.setOnClickListener(new LoginClickListener(this, 1));
        binding.n.setOnClickListener(new LoginClickListener(this, 2));
        binding.a.setOnClickListener(new LoginClickListener(this, 3));
        binding.i.requestFocus();
        binding.k.setListener(new MpinInputListener(this));
        binding.k.getEditView().addTextChangedListener(new MpinTextWatcher(this));
    }

    /**
     * Location is used only if both coarse and fine permission are granted. If either is missing,
     * both are requested again.
     */
    public void getLastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Either the GPS provider or the network provider is enough. When both are off, the
            // "LOCATION" dialog is shown, and its OK button leads to onOkClick.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                getAndSaveLocation();
            } else {
                openDialog(getResources().getString(R.string.location_title), getResources().getString(R.string.location_msg), getResources().getString(R.string.enable_location_btn), getResources().getString(R.string.cancel), "LOCATION");
            }
        } else {
            // The same request code 1102 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1102);
        }
    }

    /**
     * Hides the loader first. A null error falls back to the general error text, so a dialog is
     * always shown.
     */
    @Override
    public void onError(String error) {
        hideLoader();
        if (error != null) {
            AnalyticsUtils.showInfoDialog(this, error);
        } else {
            AnalyticsUtils.showInfoDialog(this, getString(R.string.error_msg_general));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loader is hidden for every result, before the request code is checked.
        hideLoading();
        // A result with null data is ignored entirely. Only request code 1223 also checks
        // resultCode; the other cases act on the extras alone.
        if (data != null) {
            switch (requestCode) {
                case 12121:
                    if (data.hasExtra("login_data")) {
                        // The auth code and the TorvoLin flag are stored encrypted before the
                        // login request is made; a result without login_data leaves both
                        // untouched.
                        showLoading();
                        String loginData = data.getStringExtra("login_data");
                        String authCode = data.getStringExtra("auth_code");
                        ((AppDataManager) viewModel.getDataManager()).writeEncryptedStringPreference("digi_code", authCode);
                        ((AppDataManager) viewModel.getDataManager()).writeEncryptedStringPreference("is_digi_login", "true");
                        viewModel.doDigiLogin(loginData);
                    }
                    break;
                case 101:
                    // Acts only when MESSAGE equals "otpValidated", ignoring case. Any other
                    // result leaves the activity open with nothing started.
                    if (data.getStringExtra("MESSAGE") != null && data.getStringExtra("MESSAGE").equalsIgnoreCase("otpValidated")) {
                        AnalyticsUtils.sendLoginEventAnalytics(this, "mobile_otp");
                        // Home is started first, and any liked-services or service screen is
                        // started on top of it before this activity finishes.
                        Intent intent = HomeIntentHelper.getLoggedInUserHomeIntent(this);
                        startActivity(intent);
                        try {
                            // For example, with FROM_LIKED_SCREEN "fromliked", service id "12" and
                            // value "100", LikedServicesActivity starts here, and the block below
                            // also starts CommonWebViewActivity, because it checks only that the
                            // id is non-empty and the value is "100".
                            String fromLikedService = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.FROM_LIKED_SCREEN, "");
                            serviceId = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "");
                            serviceValue = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_VALUE, "");
                            if (!serviceId.equalsIgnoreCase("") && serviceValue.equals("100") && fromLikedService.equalsIgnoreCase("fromliked")) {
                                Intent likedIntent = new Intent(this, LikedServicesActivity.class);
                                ArrayList<Object> dataListForIntent = new ArrayList<>();
                                dataListForIntent.addAll(dataList);
                                // ArrayList.remove(Object) removes only the first null element, if
                                // there is one.
                                dataListForIntent.remove(null);
                                likedIntent.putExtra("data_list", dataListForIntent);
                                startActivity(likedIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A separate try block, so an exception in the liked-services branch does
                        // not stop the service screen from opening.
                        try {
                            serviceId = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "");
                            serviceValue = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_VALUE, "");
                            if (!serviceId.equalsIgnoreCase("") && serviceValue.equals("100")) {
                                Intent webIntent = new Intent(LoginActivity.this, CommonWebViewActivity.class);
                                webIntent.putExtra("service_url", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, ""));
                                webIntent.putExtra("service_id", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, ""));
                                webIntent.putExtra("service_language", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, ""));
                                webIntent.putExtra("service_name", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, ""));
                                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "");
                                startActivity(webIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Finishes only on the otpValidated path.
                        finish();
                    }
                    break;
                case 9001:
                    // getResult throws ApiException when sign-in failed, which leads to the
                    // general error dialog. On success, only the provider "google" and the account
                    // id are passed to the view model.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    try {
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        String userEmail = "", userPicture = "";
                        if (account.getPhotoUrl() != null) {
                            userPicture = account.getPhotoUrl().toString();
                        }
                        userEmail = account.getEmail();
                        // Signed in successfully
                        viewModel.doLoginWithSocialAccount(socialProvider, account.getId());

                    } catch (ApiException e) {
                        // The ApiException status code indicates the detailed failure reason.
                        e.getStatusCode();
                        AnalyticsUtils.showInfoDialog(this, getString(R.string.error_msg_general));
                    }
                    break;
                // Results under request code 140 are accepted and nothing is done with them.
                case 140:
                    break;
                // Code 1223 is used by onRegisterClick and by the "REGISTER" case of onOkClick. A
                // successful result with a number fills it back into binding.i.
                case 1223:
                    if (resultCode == RESULT_OK) {
                        if (data.getStringExtra("login_mobile_number") != null) {
                            binding.i.setEditText(data.getStringExtra("login_mobile_number"));
                        }
                    }
                    break;
            }
        }


    }

    /**
     * The type argument is not read. The mode flips on binding.p's current text, and the
     * visibility of binding.k becomes the flag that onLoginButtonClicked reads.
     */
    @Override
    public void onLoginTypeChange(String type) {
        // For example, when binding.p shows the login_via_password text, it is switched to the
        // mPin text, binding.k is hidden, and binding.b gets the reset-OTP text. Any other text
        // takes the opposite branch.
        if (binding.p.getText().equalsIgnoreCase(getResources().getString(R.string.login_via_password))) {
            binding.p.setText(getResources().getString(R.string.login_via_mPin));
            binding.k.setVisibility(View.GONE);
            AnalyticsHelper.logAnalyticsClickEvent(this, "Login with otp_LS_And", "LS_And", null);
            binding.b.setText(getString(R.string.reset_the_otp));
        } else {
            binding.p.setText(getResources().getString(R.string.login_via_password));
            binding.k.setVisibility(View.VISIBLE);
            binding.b.setText(getString(R.string.reset_the_mpin));
        }
    }

    @Override
    public void onLoginButtonClicked() {
        hideKeyboard();
        // A visible binding.k means MPIN mode; otherwise the OTP path runs.
        if (binding.k.getVisibility() == View.VISIBLE) {
            AnalyticsUtils.sendClickEventAnalytics(LoginActivity.this, null, "Mobile MPIN Login Button", "clicked", "On Login Screen");
            viewModel.onMpinLogin();
        } else {
            AnalyticsHelper.logAnalyticsClickEvent(this, "OTP submit_LS_And", "LS_And", null);
            AnalyticsUtils.sendClickEventAnalytics(LoginActivity.this, null, "Login With OTP Button", "clicked", "On Login Screen");
            viewModel.onLoginWithOtp();
        }
    }

    @Override
    public void onRegisterClick() {
        AnalyticsHelper.logAnalyticsClickEvent(this, "Register here_LS_And", "LS_And", null);
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, 1223);
    }

    /**
     * No action is taken for this callback.
     */
    @Override
    public void onForgetPasswordCLick() {
    }

    @Override
    public void onForgetMpinClick() {
        AnalyticsHelper.logAnalyticsClickEvent(this, "Forgot MPIN_LS_And", "LS_And", null);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", "");
        // Opens the forgotMpinFragment destination of service_info_graph, with an empty "mobile"
        // argument.
        Intent intent = NavGraphHostActivity.Companion.newIntent(LoginActivity.this, R.id.forgotMpinFragment, R.navigation.service_info_graph, bundle);
        startActivity(intent);
    }

    @Override
    public void showDialog(String message) {
        hideLoading();

        try {
            hideLoading();
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_alert_dialog);
            // The dialog cannot be dismissed by back or an outside tap, so it closes only through
            // the OK button's DialogClickListener, created with code 22.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            AppCompatTextView msgTitle = dialog.findViewById(R.id.msg_content);
            msgTitle.setText(message);
            CustomButtonView msgOKBtn = dialog.findViewById(R.id.btn_ok);
            msgOKBtn.setOnClickListener(new DialogClickListener(22, this, dialog));
        } catch (Exception e) {
        }
    }


    /**
     * Shows a toast when offline. Otherwise the text of binding.i is validated as a mobile number
     * before the view model is called.
     */
    @Override
    public void doLoginWithOtp() {
        if (isNetworkConnected()) {
            String userId = binding.i.getEditText();
            if (isNetworkConnected()) {
                // The loader goes up before validation and comes down again on an invalid number.
                // On a valid number it stays up, and onOtpLoginSuccess and onOtpLoginError both
                // hide it.
                showLoading();
                ValidationResult mobileValidationResult = AnalyticsUtils.validMobileNumber(this, userId);
                if (mobileValidationResult.isSuccess()) {
                    viewModel.doLoginWithOtp(userId, this);
                } else {
                    hideLoading();
                    String message = mobileValidationResult.getMessage();
                    binding.i.setEditTextError(message);
                }
            }
        } else {
            showToast(getString(R.string.error_no_internet_message));
        }
    }

    @Override
    public void doMpinLogin() {
        // The timer is cancelled before anything else, even when the device is offline.
        if (timer != null)
            timer.cancel();
        String userId = binding.i.getEditText();
        String password = binding.k.getEditText();

        //Send login request
        if (isNetworkConnected()) {
            showLoading();
            ValidationResult mobileValidationResult = AnalyticsUtils.validMobileNumber(this, userId);
            ValidationResult mpinValidationResult = AnalyticsUtils.validMpin(this, password);

            // A request is made only when the view model's loginType is "mpin", ignoring case.
            if (viewModel.loginType.equalsIgnoreCase("mpin")) {

                // Both fields are checked before either error is shown, so a bad number and a bad
                // MPIN are flagged together.
                if (!mobileValidationResult.isSuccess() || !mpinValidationResult.isSuccess()) {
                    hideLoading();
                    if (!mobileValidationResult.isSuccess()) {
                        String message = mobileValidationResult.getMessage();
                        binding.i.setEditTextError(message);
                    }
                    if (!mpinValidationResult.isSuccess()) {
                        String message = mpinValidationResult.getMessage();
                        binding.k.setEditTextError(message);
                    }
                } else {
                    // A tap that isDoubleClick reports as repeated makes no second request.
                    if (!AnalyticsUtils.isDoubleClick())
                        viewModel.doLoginWithMpin(userId, password, this);
                }
            }
        } else {
            showToast(getString(R.string.error_no_internet_message));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its background thread from outliving the activity.
        if (timer != null)
            timer.cancel();
        hideLoading();
    }

    @Override
    public void onDigiLoginInitSuccess(TorvoLinInitResponse torvoLinInitResponse) {
        hideLoading();
        // is_pre_login tells TorvoLinWebActivity that the user is not yet logged in. The URL comes
        // from the init response's getmPd().
        Intent intent = new Intent(LoginActivity.this, TorvoLinWebActivity.class);
        intent.putExtra("url", torvoLinInitResponse.getmPd().getUrl());
        intent.putExtra("is_pre_login", true);
        // The TorvoLin result comes back through onActivityResult under request code 12121.
        startActivityForResult(intent, 12121);
    }

    @Override
    public void onDigiLoginInitError() {
        hideLoading();
        AnalyticsUtils.showInfoDialog(this, getString(R.string.error_msg_general));
    }

    @Override
    public void onOtpLoginSuccess(OtpLoginResponse otpLoginResponse) {
        hideLoading();
        Intent intent = new Intent(this, ValidateOtpActivity.class);
        // Passes the number currently in binding.i, so a later edit to the field does not change
        // what ValidateOtpActivity receives. Its result comes back under request code 101.
        intent.putExtra("UserNumber", binding.i.getEditText());
        startActivityForResult(intent, 101);
    }

    @Override
    public void onOtpLoginError(String message) {
        hideLoading();

        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMpinLoginSuccess() {
        // Unlike the OTP path, this one needs only a non-empty id and value, and it reads no
        // liked-screen flag.
        hideLoading();
        Intent intent = HomeIntentHelper.getLoggedInUserHomeIntent(this);
        startActivity(intent);
        try {
            serviceId = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "");
            serviceValue = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_VALUE, "");
            if (!serviceId.isEmpty() && !serviceValue.isEmpty()) {
                // A TorvoLin URL is routed to openTorvolin, and INTENT_VALUE is not cleared on
                // that route.
                if (AnalyticsUtils.checkIsTorvolinUrl(((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, ""))) {
                    String serviceId = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "");
                    AnalyticsUtils.openTorvolin(this, serviceId, "notification", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, ""), "", "", viewModel.getDataManager());
                } else {
                    Intent serviceIntent = new Intent(LoginActivity.this, CommonWebViewActivity.class);
                    serviceIntent.putExtra("service_url", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, ""));
                    serviceIntent.putExtra("service_id", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, ""));
                    serviceIntent.putExtra("service_language", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, ""));
                    // Value "100" passes the stored service name. Value "200" opens the schemes
                    // view with the yojanas title and the stored name as scheme_name. Any other
                    // value opens the web view with no name extras.
                    switch (serviceValue) {
                        case "100":
                            serviceIntent.putExtra("service_name", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, ""));
                            break;
                        case "200":
                            serviceIntent.putExtra("service_name", getString(R.string.yojanas));
                            serviceIntent.putExtra("scheme_name", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, ""));
                            serviceIntent.putExtra("from_scheme", "true");
                            serviceIntent.putExtra("show_my_scheme_logo", true);
                            serviceIntent.putExtra("is_start_all_scheme", true);
                            break;
                    }
                    ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "");
                    startActivity(serviceIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when routing threw. The analytics event after it still fires, because finish
        // does not end this method.
        finish();
        AnalyticsUtils.sendLoginEventAnalytics(this, "mobile_mpin");

    }

    @Override
    public void onMpinLoginError() {
        hideLoading();
        AnalyticsUtils.showInfoDialog(this, getString(R.string.error_mpin_login_error_msg));
    }

    @Override
    public void onMpinUnRegisterLoginError(String error) {
        // The dialog uses the identifier "REGISTER" with this activity as listener, so its OK
        // button opens registration through onOkClick.
        AnalyticsUtils.showInfoDialog(this, error, "REGISTER", this);
    }

    @Override
    public void hideLoader() {
        hideLoading();
    }


    @Override
    public void openDialog(String title, String message, String positiveButtonText, String negativeButtonText, String identifier) {
        try {
            // The identifier passed in comes back to onOkClick. Any exception while showing the
            // dialog is swallowed, and the dialog is simply not shown.
            InfoDialogFragment fragment = InfoDialogFragment.newInstance(title, message, positiveButtonText, negativeButtonText, identifier);
            fragment.setDialogButtonClickListener(this);
            fragment.setCancelable(false);
            fragment.show(getSupportFragmentManager());
        } catch (Exception e) {
        }
    }

    @Override
    public void onOkClick(String identifier) {
        // Identifiers other than the three cases below are ignored.
        switch (identifier) {
            case "REGISTER":
                AnalyticsUtils.sendClickEventAnalytics(LoginActivity.this, null, "Register Button", "clicked", "On Login Screen");

                Intent intent = new Intent(this, RegisterActivity.class);
                // Registration is prefilled with the typed number, and its result returns under
                // 1223 to fill the number back.
                if (binding.i.getEditText() != null) {
                    intent.putExtra("login_mobile_number", binding.i.getEditText());
                }
                startActivityForResult(intent, 1223);
                break;

            case "LOCATION":
                Intent locationSettingsIntent = new Intent();
                // Set before leaving, so onResume can retry getLastLocation when the user returns
                // with location turned on.
                awaitingLocationSettings = true;
                locationSettingsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(locationSettingsIntent);
                break;
            case "PERMISSION":
                Intent appSettingsIntent = new Intent();
                appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri;
                // A "package:" URI for this app opens its own details page in system settings,
                // where the location permission can be granted by hand.
                uri = Uri.fromParts("package", getPackageName(), null);
                appSettingsIntent.setData(uri);
                startActivity(appSettingsIntent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1102 is handled here; every other code goes to the superclass.
        switch (requestCode) {
            case 1102:
                // Both results must be granted here; getLastLocation checks both permissions
                // again before reading a location.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getLastLocation();
                } else {
                    openDialog(getResources().getString(R.string.location_permission_title), getResources().getString(R.string.location_permission_msg), getResources().getString(R.string.retry), getResources().getString(R.string.cancel), "PERMISSION");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The location check runs only after the user was sent to location settings; otherwise
            // resume skips it.
            if (awaitingLocationSettings) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    awaitingLocationSettings = false;
                    getLastLocation();
                }
            }
        } catch (Exception e) {
        }
        // The screen-name event is sent on every resume, including the first one after creation.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Login Screen");
    }
}
