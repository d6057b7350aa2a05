/*
 * Collects a 12-character Aadhaar number in three 4-character boxes plus a consent checkbox, then
 * requests an OTP for it. Focus moves forward when a box reaches 4 characters, and
 * aadhaarKeyListener moves it back on delete. Each watcher and the checkbox listener apply the
 * same rule: Next is enabled and green only when all three boxes hold 4 characters and consent is
 * checked. If the session profile has a number, initViews prefills the boxes and shows only its
 * last four characters until the user taps change. The Next tap checks lengths again, joins the
 * boxes and calls getOTP.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class TorvolinRegistrationScreen extends BaseActivity {

    public Toolbar mToolbar;

    public TextView mTitleText;

    public View rootView;


    /**
     * The three parts of the number, 4 characters each when complete; they are joined in order for
     * getOTP.
     */
    public EditText mAadhar1, mAadhar2, mAadhar3;


    public ImageView mNextBtn;
    public LinearLayout mNextLayout;
    public TextView next_txt;

    public final String TAG = "TorvolinRegScreen";

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.torvolin_registration_screen);

        try {
            AppUtils.setupUI(this, findViewById(R.id.parent));
        } catch (Exception exp) {

        }

        AppUtils.trackScreen(TorvolinRegistrationScreen.this, "Torvolin Aadhaar Registration Screen");


        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, mToolbar, true);
        rootView = mToolbar.getRootView();
        mTitleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.digi_locker, mTitleText);

        // initViews runs before any watcher or checkbox listener is attached. Its prefill
        // therefore triggers none of them, and Next stays disabled as initViews left it.
        initViews();

        mAadhar1.setOnKeyListener(aadhaarKeyListener);
        mAadhar2.setOnKeyListener(aadhaarKeyListener);
        mAadhar3.setOnKeyListener(aadhaarKeyListener);

        mAadhar1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reaching 4 characters moves focus to the second box.
                if (s.toString().length() == 4)
                    mAadhar2.requestFocus();

                // The enable rule repeated in all four listeners. For example, boxes 1234, 5678
                // and 901 keep Next grey until the third box gets its fourth character.
                if (mAadhar1.getText().toString().length() == 4 && mAadhar2.getText().toString().length() == 4
                        && mAadhar3.getText().toString().length() == 4 && isAadhaarChecked) {
                    mNextLayout.setEnabled(true);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_green);
                } else {
                    mNextLayout.setEnabled(false);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }

            }
        });

        mAadhar2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A full second box moves focus to the third; the third box has no forward move.
                if (s.toString().length() == 4)
                    mAadhar3.requestFocus();

                if (mAadhar1.getText().toString().length() == 4 && mAadhar2.getText().toString().length() == 4
                        && mAadhar3.getText().toString().length() == 4 && isAadhaarChecked) {
                    mNextLayout.setEnabled(true);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_green);
                } else {
                    mNextLayout.setEnabled(false);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }

            }
        });
        mAadhar3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAadhar1.getText().toString().length() == 4 && mAadhar2.getText().toString().length() == 4
                        && mAadhar3.getText().toString().length() == 4 && isAadhaarChecked) {
                    mNextLayout.setEnabled(true);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_green);
                } else {
                    mNextLayout.setEnabled(false);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }
            }
        });


        mNextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked again on tap. Any empty box gives the enter-number toast, and any box
                // under 4 characters gives the valid-number toast. Only three full boxes, such as
                // 1234, 5678 and 9012 giving 123456789012, reach getOTP.
                if (mAadhar1.getText().toString().length() == 0 ||
                        mAadhar2.getText().toString().length() == 0 ||
                        mAadhar3.getText().toString().length() == 0) {
                    showToast(getString(R.string.enter_aadhar_no));
                    return;
                }
                if (mAadhar1.getText().toString().length() < 4 ||
                        mAadhar2.getText().toString().length() < 4 ||
                        mAadhar3.getText().toString().length() < 4) {
                    showToast(getString(R.string.enter_valid_aadhar_no));
                    return;
                }

                String asadhaarValue = mAadhar1.getText().toString() + mAadhar2.getText().toString() + mAadhar3.getText().toString();
                getOTP(asadhaarValue);


            }
        });


        aadhaarCheck = (CheckBox) findViewById(R.id.aadhaarCheck);
        aadhaarCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is stored first because the rule below reads the field, not isChecked.
                isAadhaarChecked = isChecked;
                if (mAadhar1.getText().toString().length() == 4 && mAadhar2.getText().toString().length() == 4
                        && mAadhar3.getText().toString().length() == 4 && isAadhaarChecked) {
                    mNextLayout.setEnabled(true);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_green);
                } else {
                    mNextLayout.setEnabled(false);
                    next_txt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }
            }
        });

    }

    /**
     * Only key down is acted on; key up is ignored, so each branch runs once per key. Returning
     * false lets the box still handle the key itself.
     */
    public View.OnKeyListener aadhaarKeyListener = new View.OnKeyListener() {

        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (event.getAction() != KeyEvent.ACTION_DOWN)
                return false;

            switch (v.getId()) {

                // When box one is full, any key-down moves focus on; a DEL then puts focus back on
                // box one, so deleting in a full first box keeps focus there.
                case R.id.aadhar_one:


                    if (mAadhar1.getText().toString().length() == 4)
                        mAadhar2.requestFocus();

                    if (keyCode == KeyEvent.KEYCODE_DEL)

                        mAadhar1.requestFocus();
                    break;

                case R.id.aadhar_two:


                    // A full second box moves focus on for any key except DEL.
                    if (mAadhar2.getText().toString().length() == 4 && keyCode != KeyEvent.KEYCODE_DEL)
                        mAadhar3.requestFocus();

                    // DEL moves focus to the previous box only once this one is empty.
                    if (keyCode == KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_ENTER
                            && mAadhar2.getText().toString().length() == 0)

                        mAadhar1.requestFocus();
                    break;

                case R.id.aadhar_three:


                    // DEL in an empty third box steps back to the second.
                    if (keyCode == KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_ENTER
                            && mAadhar3.getText().toString().length() == 0)

                        mAadhar2.requestFocus();
                    break;

            }

            return false;
        }
    };

    /**
     * Mirrors aadhaarCheck and starts false, so Next stays disabled until consent is checked, even
     * with prefilled boxes.
     */
    public boolean isAadhaarChecked = false;
    public CheckBox aadhaarCheck;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public LoadingDialog loadingDialog;

    private void initViews() {

        mAadhar1 = (EditText) findViewById(R.id.aadhar_one);
        mAadhar2 = (EditText) findViewById(R.id.aadhar_two);
        mAadhar3 = (EditText) findViewById(R.id.aadhar_three);
        mNextBtn = (ImageView) findViewById(R.id.next_img);
        mNextLayout = (LinearLayout) findViewById(R.id.aadhar_digi_next_btn);
        next_txt = (TextView) findViewById(R.id.next_txt);
        aadhaarTypeLayout = (LinearLayout) findViewById(R.id.ll_aadhar_num_type);
        linkedAadhaarNumberText = (TextView) findViewById(R.id.tv_aadhar_number);
        changeText = (TextView) findViewById(R.id.tv_change_text);

        // Next starts disabled and grey; only the listeners attached in onCreate can enable it.
        mNextLayout.setEnabled(false);
        next_txt.setBackgroundResource(R.drawable.background_next_btn_grey);

        userSession = new UserSession(this);
        try {
            if (userSession.getUserProfile() != null) {

                // With a profile, the number is shown as XXXX  XXXX followed by its characters
                // from index 8 on, and it is split into the boxes. 123456789012 shows XXXX  XXXX
                // 9012 and fills 1234, 5678 and 9012, with the entry layout hidden. A number
                // shorter than 8 characters makes substring throw, which is only logged, leaving
                // the views as far as they were set.
                String aadhaar = userSession.getUserProfile().getAadhaarNumber();

                linkedAadhaarNumberText.setText("XXXX  XXXX  " + aadhaar.substring(8));
                linkedAadhaarNumberText.setVisibility(View.VISIBLE);
                aadhaarTypeLayout.setVisibility(View.GONE);
                changeText.setVisibility(View.VISIBLE);


                mAadhar1.setText(aadhaar.substring(0, 4));
                mAadhar2.setText(aadhaar.substring(4, 8));
                mAadhar3.setText(aadhaar.substring(8));

            } else {
                // Without a profile, the boxes are empty and the entry layout is visible, with the
                // masked label and change link hidden.
                mAadhar1.setText("");
                mAadhar2.setText("");
                mAadhar3.setText("");

                aadhaarTypeLayout.setVisibility(View.VISIBLE);
                linkedAadhaarNumberText.setVisibility(View.GONE);
                changeText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }


        // Change reveals the entry layout, with the boxes still holding the prefilled number.
        changeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aadhaarTypeLayout.setVisibility(View.VISIBLE);
                linkedAadhaarNumberText.setVisibility(View.GONE);
                changeText.setVisibility(View.GONE);

            }
        });

    }

    public UserSession userSession;
    public LinearLayout aadhaarTypeLayout;
    public TextView linkedAadhaarNumberText;
    public TextView changeText;

    /**
     * Requests an OTP with consent "Y" and an empty utkn. On rc "1" the txn and uid are stored and
     * the OTP screen opens, while this screen stays on the back stack. The stored txn later routes
     * TorvolinFirstScreen's link tap to the Aadhaar OTP screen. Any other outcome shows the
     * generic error.
     */
    private void getOTP(final String uid) {


        JSONObject object;
        try {

            object = AppUtils.getBaseRequestJson(this);
            object.put("uid", uid);
            object.put("consent", "Y");
            object.put("trkr", "" + System.currentTimeMillis());
            object.put("utkn", "");
        } catch (Exception e) {
            ErrorLogger.log(e);
            object = null;
        }
        if (object != null) {
            JsonPostTask mJsonPostTask = new JsonPostTask(new JsonPostTask.IPostExecuteListener() {
                @Override
                public void onPostCompleted(final String response) {

                    if (response != null) {

                        try {

                            JSONObject jsonObject = new JSONObject(response);

                            String rc = jsonObject.optString("rc");
                            if (rc.equalsIgnoreCase("1")) {

                                // A local PrefManager is created because this activity keeps no
                                // preference field. The saved uid is what TorvolinFirstScreen
                                // later passes as aadhaarNumberStr.
                                PrefManager prefManager = new PrefManager(TorvolinRegistrationScreen.this);
                                prefManager.putString(PrefManager.KEY_TORVOLIN_TXN, jsonObject.optString("txn"));
                                prefManager.putString(PrefManager.KEY_TORVOLIN_UID, uid);

                                Intent mOTPIntent = new Intent(TorvolinRegistrationScreen.this, TorvolinValidateOTPScreen.class);
                                mOTPIntent.putExtra("aadhaarNumberStr", uid);
                                // Masked contact details from the reply are passed on for display;
                                // optString gives an empty string when the reply lacks them.
                                mOTPIntent.putExtra("maskedMobile", jsonObject.optString("maskedMobile"));
                                mOTPIntent.putExtra("maskedEmail", jsonObject.optString("maskedEmail"));
                                startActivity(mOTPIntent);
                            } else {

                                showToast(getString(R.string.something_went_wrong));
                            }

                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            showToast(getString(R.string.something_went_wrong));

                        }
                    } else {
                        showToast(getString(R.string.something_went_wrong));
                    }
                }
            }, "https://app.portal.example/portal/modsapi/torvolinNew/ws1/sotp", object, this);

            // Runs on the shared pool rather than behind other AsyncTasks on the serial executor.
            mJsonPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }


    }



    private void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }
}
