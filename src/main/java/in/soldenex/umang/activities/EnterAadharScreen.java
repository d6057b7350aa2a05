/*
 * Collects an Aadhaar number in three input fields with a consent checkbox and starts registration
 * with it. The fields share one key listener and each has its own text watcher. The checkbox and
 * buttons use listener classes, which read and set this screen's fields through the public static
 * getters and setters. registerWithAadhaar sends the number through ResendOtpTask, and the outcome
 * goes to AadhaarRegisterListener.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.main.core.listeners.AadhaarBackClickListener;
import app.main.core.listeners.AadhaarBiometricClickListener;
import app.main.core.listeners.AadhaarCheckChangeListener;
import app.main.core.listeners.AadhaarKeyListener2;
import app.main.core.listeners.AadhaarNextClickListener;
import app.main.core.listeners.AadhaarOneTextWatcher;
import app.main.core.listeners.AadhaarOtpClickListener;
import app.main.core.listeners.AadhaarRegisterListener;
import app.main.core.listeners.AadhaarThreeTextWatcher;
import app.main.core.listeners.AadhaarTwoTextWatcher;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import androidx.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import org.json.JSONObject;

public class EnterAadharScreen extends BaseActivity {

	public String TAG = "EnterAadharScreen";
	public TextView headerTxt;
	public CheckBox aadhaarCheck;
	/**
	 * Kept by setAadhaarChecked and read by isAadhaarChecked.
	 */
	public boolean aadhaarChecked;
	public LinearLayout enterNextBtnLay, btnEnabledLay, btnDisabledLay, otpLay, biometricLay, enabledLay, disabledLay, btnOtpLay, btnBiometricLay;
	public ImageView nextImg;
	public TextView nextTxt, aadhaarTipTxt, categoryTxt;
	public EditText  aadhaarOne, aadhaarTwo, aadhaarThree;
	public boolean  aadhaarOneValid = false, aadhaarTwoValid = false;
	public SweetAlertDialog progressDialog;
	/**
	 * One listener instance serves all three Aadhaar fields. It is built by the field initialiser,
	 * so it exists before onCreate attaches it.
	 */
	public View.OnKeyListener aadhaarKeyListener = new AadhaarKeyListener2(this);

	/**
	 * Static accessors give the listener classes the screen's fields, tag, consent state and
	 * progress dialog.
	 */
	public static EditText getAadhaarOne(EnterAadharScreen screen) {
		return screen.aadhaarOne;
	}

	public static EditText getAadhaarTwo(EnterAadharScreen screen) {
		return screen.aadhaarTwo;
	}

	public static String getTag(EnterAadharScreen screen) {
		return screen.TAG;
	}

	public static EditText getAadhaarThree(EnterAadharScreen screen) {
		return screen.aadhaarThree;
	}

	public static boolean isAadhaarChecked(EnterAadharScreen screen) {
		return screen.aadhaarChecked;
	}

	public static TextView getNextTxt(EnterAadharScreen screen) {
		return screen.nextTxt;
	}

	public static LinearLayout getEnterNextBtnLay(EnterAadharScreen screen) {
		return screen.enterNextBtnLay;
	}

	public static ImageView getNextImg(EnterAadharScreen screen) {
		return screen.nextImg;
	}

	public static SweetAlertDialog getProgressDialog(EnterAadharScreen screen) {
		return screen.progressDialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enter_aadhar_screen);

		try {
			// Any failure while setting up the parent view is ignored, so the rest of the screen
			// is still built.
			AppUtils.setupParentView(EnterAadharScreen.this, findViewById(R.id.parent));
		} catch (Exception ignored) {
		}
		AppUtils.trackScreen(this,"Registration Using Aadhaar Screen");
		aadhaarCheck = findViewById(R.id.aadhaarCheck);
		enterNextBtnLay = findViewById(R.id.enter_aadhar_next_btn);
		// The screen opens with the disabled next-button layout shown and the enabled one hidden,
		// and enabledLay and disabledLay are hidden too.
		btnEnabledLay = findViewById(R.id.btn_enabled_layout);
		btnEnabledLay.setVisibility(View.GONE);
		btnDisabledLay = findViewById(R.id.btn_disabled_layout);
		btnDisabledLay.setVisibility(View.VISIBLE);
		categoryTxt = findViewById(R.id.categoryTxt);
		otpLay = findViewById(R.id.otpLay);
		biometricLay = findViewById(R.id.biometricLay);
		enabledLay = findViewById(R.id.enabledLay);
		disabledLay = findViewById(R.id.disabledLay);
		enabledLay.setVisibility(View.GONE);
		disabledLay.setVisibility(View.GONE);
		findViewById(R.id.iv_back).setOnClickListener(new AadhaarBackClickListener(this));
		btnBiometricLay = findViewById(R.id.btn_biometric_layout);
		btnOtpLay = findViewById(R.id.btn_otp_layout);

		btnOtpLay.setOnClickListener(new AadhaarOtpClickListener(this));
		otpLay.setOnClickListener(new AadhaarBiometricClickListener(this));
		nextImg = findViewById(R.id.next_img);
		nextTxt = findViewById(R.id.next_txt);
		enterNextBtnLay.setOnClickListener(new AadhaarNextClickListener(this));
		// The next button starts with the grey background and the grey icon.
		nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);
		nextImg.setImageResource(R.drawable.next_grey);
		aadhaarCheck.setOnCheckedChangeListener(new AadhaarCheckChangeListener(this));
		aadhaarOne = findViewById(R.id.aadhar_one);
		aadhaarTwo = findViewById(R.id.aadhar_two);
		aadhaarThree = findViewById(R.id.aadhar_three);

		aadhaarOne.setOnKeyListener(aadhaarKeyListener);
		aadhaarTwo.setOnKeyListener(aadhaarKeyListener);
		aadhaarThree.setOnKeyListener(aadhaarKeyListener);

		aadhaarOne.addTextChangedListener(new AadhaarOneTextWatcher(this));
		aadhaarTwo.addTextChangedListener(new AadhaarTwoTextWatcher(this));
		aadhaarThree.addTextChangedListener(new AadhaarThreeTextWatcher(this));
		// The tip text is aadhaar_mob_tip with the tip string inserted. It is set here but kept
		// hidden.
		String text = String.format(getResources().getString(R.string.aadhaar_mob_tip), getResources().getString(R.string.tip));
		aadhaarTipTxt = findViewById(R.id.aadhaar_tip_txt);
		aadhaarTipTxt.setText(text);
		aadhaarTipTxt.setVisibility(View.GONE);
	}

	@Override
	public void onStop() {

		super.onStop();

	}

	@Override
	public void onDestroy () {

		super.onDestroy();

	}

	/**
	 * Bridges let listener classes start registration and show a long toast on this screen.
	 */
	public static void accessRegisterWithAadhaar(EnterAadharScreen screen, String aadhaarNumber) {
		screen.registerWithAadhaar(aadhaarNumber);
	}

	public static void accessShowToast(EnterAadharScreen screen, String message) {
		screen.showToast(message);
	}

 	private void showToast(String message) {

		Toast.makeText(this, message, Toast.LENGTH_LONG).show();

	}

	/**
	 * Builds the base request JSON and adds the number under "aadhr" and "rgtadhr" under "ort",
	 * then runs ResendOtpTask. AadhaarRegisterListener also receives the number. If building the
	 * JSON throws, the error is logged and no request is made.
	 */
	private void registerWithAadhaar(String aadhaarNumber) { //register with aadhaar number task

		JSONObject input = null;

		try {

			input = AppUtils.getBaseRequestJson(this);
			input.put("aadhr", aadhaarNumber);
			input.put("ort", "rgtadhr");

		} catch (Exception e) {

			ErrorLogger.log(e);
			input = null;

		}

		if (input !=null) {

			ResendOtpTask registerUserTask = new ResendOtpTask(new AadhaarRegisterListener(this, aadhaarNumber) ,input, this);
			registerUserTask.execute();

		} else {

			String tag = TAG;

		}

	}

	/**
	 * These setters return the value they store, so a caller can assign it and use it in one
	 * expression.
	 */
	public static boolean setAadhaarChecked(EnterAadharScreen screen, boolean checked) {
		screen.aadhaarChecked = checked;
		return checked;
	}

	public static SweetAlertDialog setProgressDialog(EnterAadharScreen screen, SweetAlertDialog dialog) {
		screen.progressDialog = dialog;
		return dialog;
	}
}
