/*
 * Signs the user in with a username and password. login posts both values, trimmed, with a
 * millisecond tracker through LoginTask, and the callback reads results.data from the reply. When
 * data parses to JSON with a non-empty utkn, the username is saved as the mobile number and the
 * utkn under KEY_UTKN, which the upload and unlink requests on TorvolinFirstScreen send, and the
 * screen finishes. Every other outcome shows a toast and leaves the user on this screen.
 */
package in.soldenex.umang.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import tasks.LoginTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class TorvolinLoginScreen extends BaseActivity {

    public Toolbar mToolbar;

    public TextView mTitleText;

    public TextView loginTxt;

    public View rootView;

    public EditText usernameEdit, passwordEdit;

    public PrefManager mPrefManager;

    public final String TAG = "TorvolinLoginScreen";

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.torvolin_login_screen);

        AppUtils.trackScreen(TorvolinLoginScreen.this, "Torvolin Login Screen");


        try {
            AppUtils.setupUI(this, findViewById(R.id.parent));
        } catch (Exception exp) {

        }

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, mToolbar, true);
        rootView = mToolbar.getRootView();
        mTitleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.digi_locker, mTitleText);

        init();


        loginTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                login();

            }
        });


    }


    private void init() {
        mPrefManager = new PrefManager(this);

        usernameEdit = (EditText) findViewById(R.id.usernameEdit);
        passwordEdit = (EditText) findViewById(R.id.passwordEdit);
        loginTxt = (TextView) findViewById(R.id.loginTxt);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public LoadingDialog loadingDialog;

    private void login() {

        // Both fields are trimmed and sent even when empty; nothing is validated locally.
        final String userNameText = usernameEdit.getText().toString().trim();
        final String passwordText = passwordEdit.getText().toString().trim();


        JSONObject object;
        try {
            object = new JSONObject();
            object.put("username", userNameText);
            object.put("password", passwordText);
            object.put("trkr", Long.toString(System.currentTimeMillis()));
        } catch (Exception e) {
            ErrorLogger.log(e);
            object = null;
        }
        if (object != null) {
            LoginTask mLoginTask = new LoginTask(new LoginTask.IPostExecuteListener() {
                @Override
                public void onPostCompleted(final String response) {

                    if (response != null) {
                        try {

                            final JSONObject object = new JSONObject(response);

                            String responseCode = object.optString("code");

                            // A code of 200 or a results key leads into parsing; only when both
                            // are missing does the wrong-credentials toast appear. For example
                            // {"code":"401"} gives that toast, while
                            // {"code":"200","results":{"data":"N-1"}} falls through to the generic
                            // error.
                            if (responseCode.equalsIgnoreCase("200") || object.has("results")) {
                                JSONObject resultsArray = object.optJSONObject("results");

                                if (resultsArray != null && resultsArray.has("data")) {
                                    String data = resultsArray.optString("data");

                                    // The literal N-1 skips parsing and ends with the generic
                                    // error. Any other value must parse as a JSON object, or the
                                    // catch logs it.
                                    if (!data.equalsIgnoreCase("N-1")) {
                                        JSONObject dataObject = new JSONObject(data);

                                        if (dataObject.opt("utkn") != null && !"".equalsIgnoreCase(dataObject.optString("utkn"))) {

                                            mPrefManager.putString(PrefManager.MobileNumberPref, userNameText);
                                            mPrefManager.putString(PrefManager.KEY_UTKN, dataObject.optString("utkn"));

                                            // finish goes back to the screen that opened this one,
                                            // and return skips the generic toast below.
                                            finish();
                                            return;
                                        }
                                    }
                                }
                            } else {

                                Toast.makeText(TorvolinLoginScreen.this, R.string.wrong_username_password, Toast.LENGTH_LONG).show();

                                return;
                            }

                        } catch (Exception e) {
                            ErrorLogger.log(e);

                        }
                    }

                    // Reached by each path that neither saved a utkn nor showed the credentials
                    // toast: null response, parse error, missing data, N-1, or an empty utkn.
                    Toast.makeText(TorvolinLoginScreen.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

                }
            }, object);

            // Runs on the shared pool rather than behind other AsyncTasks on the serial executor.
            mLoginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }


    }

}
