/*
 * Runs a screen that checks a one-time password sent for an identity number. It reads the flow
 * settings from the launching Intent and starts a countdown that also drives a seek bar. The code
 * can be typed digit by digit, or filled in from an SMS that arrives through a broadcast receiver
 * or is read from the inbox. Submission puts the code into an XML Pid block, encrypts it with
 * AadhaarEncryptor and posts a JSON request to an endpoint chosen by aadhaarLinkType. Responses
 * and UI events are handled by separate listener classes, which reach private fields and methods
 * through the static accessors at the end. showSuccessAndNavigate uses the same link type to pick
 * the next screen.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.main.core.receivers.SmsListener;
import app.main.core.listeners.BackClickListener;
import app.main.core.listeners.CallMeClickListener;
import app.main.core.listeners.IvrOtpResponseListener2;
import app.main.core.listeners.OtpCompleteWatcher;
import app.main.core.listeners.OtpDigitWatcher1;
import app.main.core.listeners.OtpDigitWatcher2;
import app.main.core.listeners.OtpDigitWatcher3;
import app.main.core.listeners.OtpDigitWatcher4;
import app.main.core.listeners.OtpDigitWatcher5;
import app.main.core.listeners.OtpDigitWatcher6;
import app.main.core.listeners.OtpKeyListener;
import app.main.core.listeners.OtpResponseListener;
import app.main.core.listeners.OtpTimerCallback;
import app.main.core.listeners.ResendClickListener2;
import app.main.core.listeners.ResendOtpResponseListener2;
import app.main.core.listeners.SeekBarTouchListener;
import app.main.core.listeners.SmsRetrieveFailureListener2;
import app.main.core.listeners.SmsRetrieveSuccessListener2;
import app.main.core.listeners.SubmitClickListener3;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.network.ResendOtpTask;
import app.main.core.receivers.SmsReceiver;
import app.shared.core.util.AppUtils;
import app.shared.core.util.CountDownTimerBase;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lib.aadhaar.auth.crypto.AadhaarEncryptor;
import lib.aadhaar.auth.model.AadhaarEncryptedData;

import org.json.JSONObject;

import widgets.dialog.loading.LoadingDialog;

public class ValidateAadhaarOTP extends BaseActivity implements SmsListener {

	/**
	 * Read by outside classes through getTag.
	 */
	public String TAG = "ValidateAadhaarOTP";

	/** The otp seek bar. */
	public SeekBar otpSeekBar;

	/** The otp timer text. */
	public TextView timerText;

	/** The timer. */
	public CountDownTimerBase timer;

	/** The otp field1. */
	public EditText otpField1;

	/** The otp field2. */
	public EditText otpField2;

	/** The otp field3. */
	public EditText otpField3;

	/** The otp field4. */
	public EditText otpField4;

	/** The otp field5. */
	public EditText otpField5;

	/** The otp field6. */
	public EditText otpField6;

	/** The otp complete field. */
	public EditText otpCompleteField;

	/** The resend layout. */
	public LinearLayout resendLayout;

	/** The call me layout. */
	public LinearLayout callMeLayout;

	/**
	 * Not assigned or read anywhere in this class.
	 */
	public LinearLayout spareLayout;

	/** The submit button layout. */
	public LinearLayout submitButtonLayout;

	/** The next image. */
	public ImageView nextImage;

	/** The next text. */
	public TextView nextText;

	/** The waiting otp text. */
	public TextView waitingOtpText;

	/** The aadhaar number. */
	public String aadhaarNumber;

	/** The retry text. */
	public String retryText;

	/** The time out text. */
	public String timeOutText;

	/** The manual text. */
	public String manualText;

	/** The wait msg text. */
	public String waitMsgText;

	/**
	 * Hidden in initViews; listeners reach it through getRetryOptionsContainer to show it later.
	 */
	public RelativeLayout retryOptionsContainer;

	/**
	 * Shown only when the manualStr extra equals TRUE, ignoring case.
	 */
	public TextView enterManualText;

	/**
	 * Holds the six digit fields; its visibility follows the same manual flag as enterManualText.
	 */
	public LinearLayout otpInputContainer;

	/**
	 * Hidden at start; listeners reach it through getDidntReceiveText.
	 */
	public TextView didntReceiveText;

	/**
	 * Null until a caller stores a dialog through setLoadingDialog; read back through
	 * getLoadingDialog.
	 */
	public LoadingDialog loadingDialog;

	/** The timeout msg text. */
	public String timeoutMsgText;

	/** The retry count. */
	public int retryCount = 1;

	/** The start time millis. */
	public long startTimeMillis;

	/**
	 * Replaced in onCreate by the otp_type extra, and sent as "ort" in both the submit and the
	 * resend requests.
	 */
	public String otpType = "";

	/**
	 * Taken from the aadhaar_link_type extra. REGISTER, LINKING and INPROFILE, compared ignoring
	 * case, choose both the submit endpoint and the next screen.
	 */
	public String aadhaarLinkType = "";

	/**
	 * Cleared in initViews, then given the masnum text in onCreate but kept GONE.
	 */
	public TextView maskedMobileText;

	/**
	 * A missing masknum extra turns into the text "null" when concatenated with "" in onCreate.
	 */
	public String maskedNumber;

	/** The otp received. */
	public boolean otpReceived = false;

	/** The is submitting. */
	public boolean isSubmitting;

	/**
	 * Comes from the IS_RELINK extra, default false; when true, submit and resend add
	 * "chnl":"relink".
	 */
	public boolean isRelink = false;

	/**
	 * Given this activity as its SmsListener, so incoming message text reaches onSmsReceived.
	 */
	public SmsReceiver smsReceiver;
	/**
	 * Matches the SMS Retriever broadcast action; the same filter is used for the single
	 * registration in onCreate.
	 */
	public IntentFilter smsIntentFilter;
	/**
	 * Set once an extracted OTP is written into otpCompleteField; the SMS path and the inbox path
	 * both return early when it is set, so a later message cannot overwrite the first code.
	 */
	public boolean otpFilled;

	/** The otp key listener. */
	public View.OnKeyListener otpKeyListener = new OtpKeyListener(this);


	/**
	 * The order matters: the receiver is registered, views are looked up, the extras are applied
	 * to those views, the seek bar range is set before the timer starts, and the watchers are
	 * attached last.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.validate_aadhaar_otp_screen);

		// Read first because submitOtp and resendOtp add the relink channel based on it.
		isRelink = getIntent().getBooleanExtra("IS_RELINK", false);

		// Any failure while setting up the parent view is swallowed so the screen still opens.
		try {
			AppUtils.setupParentView(ValidateAadhaarOTP.this, ValidateAadhaarOTP.this.findViewById(R.id.parent));
		} catch (Exception e) { }

		AppUtils.trackScreen(ValidateAadhaarOTP.this, "Validate Aadhaar OTP Screen");

		smsReceiver = new SmsReceiver(this);
		smsIntentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
		// Integer.MAX_VALUE is the highest priority, so for ordered broadcasts this receiver sits
		// ahead of lower-priority receivers.
		smsIntentFilter.setPriority(Integer.MAX_VALUE);
		registerReceiver(smsReceiver, smsIntentFilter);
		otpFilled = false;

		// Must run before the extras below, because it looks up maskedMobileText, enterManualText
		// and otpInputContainer, which are used right after.
		initViews();

		aadhaarLinkType = getIntent().getStringExtra("aadhaar_link_type");
		otpType = getIntent().getStringExtra("otp_type");
		aadhaarNumber = getIntent().getStringExtra("aadhaarNumberStr");
		retryText = getIntent().getStringExtra("retryStr");
		timeOutText = getIntent().getStringExtra("timeOutStr");
		manualText = getIntent().getStringExtra("manualStr");
		waitMsgText = getIntent().getStringExtra("waitMsgStr");
		timeoutMsgText = getIntent().getStringExtra("timeoutMsgStr");
		startTimeMillis = getIntent().getLongExtra("currentTimeInMillis", 0);
		maskedNumber = getIntent().getStringExtra("masknum");

		maskedMobileText.setVisibility(View.GONE);
		maskedMobileText.setText("" + maskedNumber);

		// Any value other than TRUE, in any case, hides both the manual-entry hint and the digit
		// row.
		if (manualText.equalsIgnoreCase("TRUE")) {
			enterManualText.setVisibility(View.VISIBLE);
			otpInputContainer.setVisibility(View.VISIBLE);
		} else {
			enterManualText.setVisibility(View.GONE);
			otpInputContainer.setVisibility(View.GONE);
		}

		resendLayout.setOnClickListener(new CallMeClickListener(this));

		callMeLayout.setOnClickListener(new ResendClickListener2(this));

		// The seek bar only shows progress; touches go to SeekBarTouchListener instead of moving
		// it.
		otpSeekBar.setClickable(false);

		otpSeekBar.setOnTouchListener(new SeekBarTouchListener(this));

		// timeOutStr holds seconds. For example, "120" sets the seek bar max to 120 and makes a
		// 120000 ms timer that ticks every 1000 ms.
		int milliStartSecs = Integer.parseInt(timeOutText);

		otpSeekBar.setMax(milliStartSecs);

		// Start timer
		timer = new OtpTimerCallback(this, (milliStartSecs*1000), 1000);

		timer.start();

		// Each digit field gets its own watcher class, all bound to this activity.
		otpField1.addTextChangedListener(new OtpDigitWatcher1(this));
		otpField2.addTextChangedListener(new OtpDigitWatcher2(this));
		otpField3.addTextChangedListener(new OtpDigitWatcher3(this));
		otpField4.addTextChangedListener(new OtpDigitWatcher4(this));
		otpField5.addTextChangedListener(new OtpDigitWatcher5(this));
		otpField6.addTextChangedListener(new OtpDigitWatcher6(this));

		// otpCompleteField is the field that SMS and inbox autofill write to, so this watcher also
		// sees filled-in codes.
		otpCompleteField.addTextChangedListener(new OtpCompleteWatcher(this));

		View arrow_back = findViewById(R.id.iv_back);
		arrow_back.setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Cancelling the timer stops ticks from reaching views after destroy. The unregister is
	 * wrapped because onSmsReceived may already have unregistered the receiver, and a second call
	 * throws IllegalArgumentException.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();

		try {
			if (smsReceiver != null) {
				unregisterReceiver(smsReceiver);
			}
		} catch (Exception e) {}
	}

	/**
	 * Disable call me layout.
	 */
	private void disableCallMeLayout() {
		// Only direct children are restyled: TextViews get the disabled grey and ImageViews the
		// disabled call icon. Nested views are left as they are.
		callMeLayout.setEnabled(false);

		for (int i = 0; i < callMeLayout.getChildCount(); i++) {

			if (callMeLayout.getChildAt(i) instanceof TextView) {
				((TextView) (callMeLayout.getChildAt(i)))
						.setTextColor(ContextCompat.getColor(this,
								R.color.primaryTextGreyDisabled));
			}

			if (callMeLayout.getChildAt(i) instanceof ImageView) {
				((ImageView) (callMeLayout.getChildAt(i)))
						.setImageResource(R.drawable.call_me_disabled);
			}
		}

	}

	/**
	 * Disable resend layout.
	 */
	private void disableResendLayout() {
		// Same pattern as disableCallMeLayout, with the disabled resend icon. Outside classes
		// reach it through the static disableResendLayout.
		resendLayout.setEnabled(false);

		for (int i = 0; i < resendLayout.getChildCount(); i++) {

			if (resendLayout.getChildAt(i) instanceof TextView) {
				((TextView) (resendLayout.getChildAt(i)))
						.setTextColor(ContextCompat.getColor(this,
								R.color.primaryTextGreyDisabled));
			}

			if (resendLayout.getChildAt(i) instanceof ImageView) {
				((ImageView) (resendLayout.getChildAt(i)))
						.setImageResource(R.drawable.resend_otp_disabled);
			}
		}
	}

	/**
	 * Submits the OTP to the server.
	 *
	 * @param otpValue the entered OTP
	 */
	private void submitOtp(final String otpValue) {

		// The countdown stops first so it cannot expire while the request is in flight.
		try {
			timer.cancel();
		} catch (Exception e) {
			ErrorLogger.log(e);
		}

		// Read by listeners through isSubmitting and cleared through setSubmitting.
		isSubmitting = true;
		// Stays empty if aadhaarLinkType matches none of the three values below. LINKING and
		// INPROFILE share the same endpoint.
		String apiName = "";

		if(aadhaarLinkType.equalsIgnoreCase("REGISTER")) {
			apiName = "https://api.service.example/coreapi/ws2/valaadh";
		}

		if(aadhaarLinkType.equalsIgnoreCase("LINKING")){
			apiName = "https://api.service.example/coreapi/ws2/linkaadhv1";
		}

		if(aadhaarLinkType.equalsIgnoreCase("INPROFILE")) {
			apiName = "https://api.service.example/coreapi/ws2/linkaadhv1";
		}

		waitingOtpText.setVisibility(View.INVISIBLE);

		JSONObject obj = null;

		try {
			// AadhaarEncryptor takes a file path, so the certificate asset is copied into the
			// cache directory on the first submit. Later submits reuse the existing file.
			File f = new File(getCacheDir() + "/uidai_auth_prod.cer");
			if (!f.exists()) {
				try {

					InputStream is = getAssets().open("uidai_auth_prod.cer");
					int size = is.available();
					byte[] buffer = new byte[size];
					is.read(buffer);
					is.close();

					FileOutputStream fos = new FileOutputStream(f);
					fos.write(buffer);
					fos.close();
				} catch (Exception e) { throw new RuntimeException(e); }
			}

			String uid = aadhaarNumber;

			String wadh = AppUtils.generateWadh("2.5OYYNN");

			// The English locale keeps digits ASCII, and the fixed +05:30 zone sets the clock. The
			// pattern has no zone suffix, for example 2000-01-01T10:00:00.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
			formatter.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));

			// This one string is used in three places: the Pid ts attribute, the encrypt call and
			// the "ts" field, so all three always match.
			String formattedDate = formatter.format(new Date());

			// The entered code travels inside the Pv element of this XML, and only the encrypted
			// form of the XML is sent.
			String encryptionString = "<Pid ts=\"" + formattedDate + "\" ver=\"2.0\" wadh=\"" + wadh + "\"><Pv otp=\"" + otpValue + "\"></Pv></Pid>";

			// The returned object supplies the hmac, session key, encrypted pid data and
			// certificate identifier placed in the request below.
			AadhaarEncryptedData encData = new AadhaarEncryptor().encrypt(f.getPath(), encryptionString.getBytes(), formattedDate);

			JSONObject jsonObject = AppUtils.getBaseRequestJson(this);

			jsonObject.put("aadhr", uid);
			jsonObject.put("otp", "123456");
			jsonObject.put("ort", otpType);
			jsonObject.put("type", "aadhar");
			jsonObject.put("rc", "Y");
			jsonObject.put("mec", "Y");
			jsonObject.put("authType", "O");
			jsonObject.put("hmac", encData.getHmac());
			jsonObject.put("skey", encData.getSessionKey());
			jsonObject.put("pidData", encData.getPidData());
			jsonObject.put("ci", encData.getCertificateIdentifier());
			jsonObject.put("ts", formattedDate);
			jsonObject.put("tid", "public");
			jsonObject.put("udc", AppUtils.getUniqueDeviceCode(this));

			if (isRelink) {
				jsonObject.put("chnl", "relink");
			}

			// The serializer writes the JSONObject's internal map under "nameValuePairs"
			Gson jsonEncoder = new Gson();
			// Taking the "nameValuePairs" child after re-parsing gives a JSONObject with the same
			// keys as jsonObject.
			String jsStrRequest = jsonEncoder.toJson(jsonObject);

			JSONObject jsonObjectRequest = new JSONObject(jsStrRequest);
			obj = jsonObjectRequest.getJSONObject("nameValuePairs");

		} catch (Exception e) {
			ErrorLogger.log(e);
		}

		// obj is null when any step above threw, including the certificate copy. In that case no
		// request is sent, and isSubmitting stays true.
		if (obj != null) {

			new ApiRequestTask(new OtpResponseListener(this),
					apiName, obj, this).execute();
		}

	}


	/**
	 * Register sms retriver.
	 */
	private void registerSmsRetriever() {

		// Starts a one-shot SMS Retriever session. Its success and failure listeners handle the
		// outcome; the message text itself reaches onSmsReceived through the registered receiver.
		Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

		task.addOnSuccessListener(new SmsRetrieveSuccessListener2(this));

		task.addOnFailureListener(new SmsRetrieveFailureListener2(this));

	}

	/**
	 * Read OTP from inbox.
	 */
	private void readOtpFromInbox() {

		// Only the first row returned by the inbox query is checked. Its code is used only if the
		// message is newer than startTimeMillis and the sender address contains "ADHAAR".
		String msgFrom = "";
		long msgData = 0;
		String msgBody = "";
		ArrayList<String> uri = new ArrayList<>();
		uri = readInboxSms(this);

		// On failure readInboxSms returns an empty list, so get(0) throws. The catch then sets
		// msgData to 0, which fails the time check below.
		try {
			String from = uri.get(0);
			msgBody = uri.get(1);
			msgData = Long.parseLong(uri.get(2));
			msgFrom = from;
		} catch (Exception e) {
			ErrorLogger.log(e);
			msgData = 0;
			msgBody = "";
		}

		try {
			// Example: with startTimeMillis 5000, a message dated 4000 is older than the OTP
			// request and is ignored.
			if (msgData > startTimeMillis) {

				if (msgFrom.contains("ADHAAR")) {
					String OtpFromSMS = AppUtils.extractOtp(msgBody);

					// This event is tracked for every message that passes the sender check, even
					// when no code is found in it.
					AppUtils.trackEvent(ValidateAadhaarOTP.this, null, "Verify OTP", "clicked", "On Validate Aadhaar OTP Screen");

					if (OtpFromSMS.length() > 0) {
						if (otpFilled) {
							return;
						}

						otpFilled = true;
						otpCompleteField.setText(OtpFromSMS);

						// Puts the cursor after the last character of the filled code.
						otpCompleteField.setSelection((otpCompleteField.getText() + "").length());
						AppUtils.hideKeyboard(this);
						waitingOtpText.setVisibility(View.INVISIBLE);
						// Cancel timer
						try {
							timer.cancel();
						} catch (Exception e) {
							ErrorLogger.log(e);
						}

					}

				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	/**
	 * Requests the OTP by phone call.
	 */
	private void requestIvrOtp() {
		// Sends aadhaarNumber under the "mno" key to the IVR endpoint; IvrOtpResponseListener2
		// handles the reply.
		JSONObject json = null;

		try {
			JSONObject js = AppUtils.getBaseRequestJson(this);

			js.put("mno", aadhaarNumber);

			json = js;
		} catch (Exception e) {
			ErrorLogger.log(e);
		}

		if (json != null) {

			new ApiRequestTask(new IvrOtpResponseListener2(this),
					"https://api.service.example/coreapi/ws2/ivrotp", json,
					this).execute();
		}
	}

	/**
	 *  Re send Otp to the server
	 */
	private void resendOtp() {
		JSONObject json = null;

		// Incremented before the request is built, so the count grows even when building fails.
		// For example, the first resend moves it from 1 to 2; listeners read it through
		// getRetryCount.
		retryCount++;

		// Clearing the field also fires OtpCompleteWatcher.
		otpCompleteField.setText("");

		try {
			json = AppUtils.getBaseRequestJson(this);

			json.put("aadhr", aadhaarNumber);
			json.put("ort", otpType);

			if (isRelink) {
				json.put("chnl", "relink");
			}

		} catch (Exception e) {
			ErrorLogger.log(e);
			json = null;
		}

		if (json != null) {

			new ResendOtpTask(new ResendOtpResponseListener2(
					this), json, this).execute();

		}
	}

	/**
	 * Initialize view elements.
	 */
	private void initViews() {

		// Resets the submit flag every time the views are set up.
		isSubmitting = false;

		otpField1 = (EditText) findViewById(R.id.otpEdit1);
		otpField2 = (EditText) findViewById(R.id.otpEdit2);
		otpField3 = (EditText) findViewById(R.id.otpEdit3);
		otpField4 = (EditText) findViewById(R.id.otpEdit4);
		otpField5 = (EditText) findViewById(R.id.otpEdit5);
		otpField6 = (EditText) findViewById(R.id.otpEdit6);

		resendLayout = (LinearLayout) findViewById(R.id.resendOtpLay);

		timerText = (TextView) findViewById(R.id.otp_timer_txt);
		otpSeekBar = (SeekBar) findViewById(R.id.otp_seekbar);

		maskedMobileText = (TextView) findViewById(R.id.masked_mobile_num);

		maskedMobileText.setText("");

		otpCompleteField = (EditText) findViewById(R.id.otpEditComplete);
		waitingOtpText = (TextView) findViewById(R.id.waiting_otp_txt);

		// Only the first digit field accepts input at start. Fields 2 to 6 share otpKeyListener,
		// and the first field gets none.
		otpField2.setEnabled(false);
		otpField3.setEnabled(false);
		otpField4.setEnabled(false);
		otpField5.setEnabled(false);
		otpField6.setEnabled(false);

		otpField2.setOnKeyListener(otpKeyListener);
		otpField3.setOnKeyListener(otpKeyListener);
		otpField4.setOnKeyListener(otpKeyListener);
		otpField5.setOnKeyListener(otpKeyListener);
		otpField6.setOnKeyListener(otpKeyListener);

		// These retry prompts start hidden; listeners show them through the accessors at the end.
		retryOptionsContainer = (RelativeLayout) findViewById(R.id.retry_options_container);
		retryOptionsContainer.setVisibility(View.GONE);

		enterManualText = (TextView) findViewById(R.id.enter_otp_manual_txt);
		enterManualText.setVisibility(View.GONE);

		otpInputContainer = (LinearLayout) findViewById(R.id.otp_input_flds_container);
		otpInputContainer.setVisibility(View.GONE);

		didntReceiveText = (TextView) findViewById(R.id.didnt_recvd_otp_txt);
		didntReceiveText.setVisibility(View.GONE);

		callMeLayout = (LinearLayout) findViewById(R.id.callMeLay);
		callMeLayout.setVisibility(View.GONE);

		submitButtonLayout = (LinearLayout) findViewById(R.id.submit_otp_btn);
		nextImage = (ImageView) findViewById(R.id.next_img);
		nextText = (TextView) findViewById(R.id.next_txt);

		// The submit button starts grey and disabled. Listeners enable it through
		// getSubmitButtonLayout, getNextImage and getNextText.
		nextImage.setImageResource(R.drawable.next_grey);
		nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
		submitButtonLayout.setEnabled(false);

		submitButtonLayout.setOnClickListener(new SubmitClickListener3(this));

	}

	/**
	 * Toggle keyboard.
	 */
	private void toggleKeyboard() {
		// toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	}

	/**
	 * Displays success toast and opens the next screen.
	 */
	private void showSuccessAndNavigate() {

		// The three checks are separate ifs, but the values exclude each other, so at most one
		// branch runs. An unmatched link type shows nothing and keeps this screen open.
		if(aadhaarLinkType.equalsIgnoreCase("REGISTER")) {

			Toast.makeText(this, getResources().getString(R.string.aadhaar_verified_success), Toast.LENGTH_LONG).show();

			Intent intent = new Intent(this, SetMPIN.class);
			intent.putExtra("IS_FROM", "AADHAAR");
			startActivity(intent);
			finish();
		}

		if(aadhaarLinkType.equalsIgnoreCase("LINKING")){

			Toast.makeText(this, getResources().getString(R.string.aadhaar_verified_success), Toast.LENGTH_LONG).show();

			Intent intent = new Intent(ValidateAadhaarOTP.this, RegisterProfileDetail.class);

			// NEW_TASK with CLEAR_TASK removes earlier screens from the task, so Back cannot
			// return here. The forwarded extra is passed on unchanged from this screen's Intent.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("AUTOFILL", "1");
			intent.putExtra(PrefManager.FORWARDED_EXTRA, getIntent().getStringExtra(PrefManager.FORWARDED_EXTRA));
			startActivity(intent);
			finish();
		}

		if (aadhaarLinkType.equalsIgnoreCase("INPROFILE")) {
			Toast.makeText(this, getResources().getString(R.string.aadhaar_verified_success), Toast.LENGTH_LONG).show();

			Intent intent = new Intent(this, AadhaarProfileScreen.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onSmsReceived(String msgBody) {

		// The receiver is unregistered as soon as a message yields a code, even before the
		// otpFilled check. Any exception, including a failed unregister, is logged and the rest of
		// the handling is skipped.
		try {
			String OtpFromSMS = AppUtils.extractOtp(msgBody);

			if (OtpFromSMS.length() > 0) {
				unregisterReceiver(smsReceiver);

				if (otpFilled) {
					return;
				}
				otpFilled = true;

				otpCompleteField.setText(OtpFromSMS);

				otpCompleteField.setSelection((otpCompleteField.getText() + "").length());
				AppUtils.hideKeyboard(this);
				waitingOtpText.setVisibility(View.INVISIBLE);

				try {
					timer.cancel();
				} catch (Exception e) {
					ErrorLogger.log(e);
				}
			}

		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	/**
	 * Read inbox sms.
	 *
	 * @param cnt the context
	 * @return address, body and date of the first inbox message
     */
	private ArrayList<String> readInboxSms(Context cnt) {

		// Returns address, body and date in that order. The date is the provider's
		// epoch-millisecond value as text. Any failure, such as a missing permission, returns an
		// empty list.
		ArrayList<String> smsData = new ArrayList<String>();

		Cursor c = null;

		try {

			c = cnt.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null, null, null);

			// With an empty inbox, moveToFirst fails and the next getString throws, which lands in
			// the catch.
			c.moveToFirst();
			String address = "";
			String body = "";
			String date = "";
			address = c.getString(c
					.getColumnIndex("address"));
			body = c.getString(c
					.getColumnIndex("body"));
			date = c.getString(c.getColumnIndex("date"));

			smsData.add(address);
			smsData.add(body);
			smsData.add(date);

			c.close();

		} catch (Exception e) {

			ErrorLogger.log(e);
			if (c != null) {
				c.close();
			}
		}

		return smsData;
	}

	/**
	 * Sets the loading dialog.
	 *
	 * @param loadingDialog
	 *            the new loading dialog
	 */
	public static LoadingDialog setLoadingDialog(ValidateAadhaarOTP ref, LoadingDialog loadingDialog) {
		// Returns the stored dialog so the caller can use it in the same expression.
		ref.loadingDialog = loadingDialog;
		return loadingDialog;
	}

	/**
	 * Sets the otp received.
	 *
	 * @param otpReceived
	 *            the new otp received
	 */
	public static boolean setOtpReceived(ValidateAadhaarOTP ref, boolean otpReceived) {
		ref.otpReceived = otpReceived;
		return ref.otpReceived;
	}

	/**
	 * Sets the start time millis.
	 *
	 * @param startTimeMillis
	 *            the new start time millis
	 */
	public static long setStartTimeMillis(ValidateAadhaarOTP ref,long startTimeMillis) {
		ref.startTimeMillis = startTimeMillis;
		return ref.startTimeMillis;
	}

	/**
	 * Enable resend layout.
	 */
	private void enableResendLayout() {
		// Unlike disableResendLayout, this only changes the enabled state; the text colours and
		// icons set there stay as they are.
		resendLayout.setEnabled(true);

		for (int i = 0; i < resendLayout.getChildCount(); i++) {
			resendLayout.getChildAt(i).setEnabled(true);
		}
	}

	/**
	 * The static methods from here on take the activity as a parameter. They let the listener and
	 * task classes that hold this activity read its fields and call its private methods.
	 */
	public static TextView getWaitingOtpText(ValidateAadhaarOTP ref) {
		return ref.waitingOtpText;
	}

	public static String getRetryText(ValidateAadhaarOTP ref) {
		return ref.retryText;
	}

	public static int getRetryCount(ValidateAadhaarOTP ref) {
		return ref.retryCount;
	}

	public static EditText getOtpField1(ValidateAadhaarOTP ref) {
		return ref.otpField1;
	}

	public static EditText getOtpField2(ValidateAadhaarOTP ref) {
		return ref.otpField2;
	}

	public static EditText getOtpField3(ValidateAadhaarOTP ref) {
		return ref.otpField3;
	}

	public static EditText getOtpField4(ValidateAadhaarOTP ref) {
		return ref.otpField4;
	}

	public static EditText getOtpField5(ValidateAadhaarOTP ref) {
		return ref.otpField5;
	}

	public static EditText getOtpField6(ValidateAadhaarOTP ref) {
		return ref.otpField6;
	}

	public static LinearLayout getSubmitButtonLayout(ValidateAadhaarOTP ref) {
		return ref.submitButtonLayout;
	}

	public static ImageView getNextImage(ValidateAadhaarOTP ref) {
		return ref.nextImage;
	}

	public static TextView getNextText(ValidateAadhaarOTP ref) {
		return ref.nextText;
	}

	/**
	 * Forwards to the private toggleKeyboard, so the show-or-hide toggle behaves the same for
	 * outside callers.
	 */
	public static void toggleKeyboard(ValidateAadhaarOTP ref) {
		ref.toggleKeyboard();
	}

	public static void disableResendLayout(ValidateAadhaarOTP ref) {
		ref.disableResendLayout();
	}

	public static EditText getOtpCompleteField(ValidateAadhaarOTP ref) {
		return ref.otpCompleteField;
	}

	public static LoadingDialog getLoadingDialog(ValidateAadhaarOTP ref) {
		return ref.loadingDialog;
	}

	public static String getTag(ValidateAadhaarOTP ref) {
		return ref.TAG;
	}

	public static String getAadhaarNumber(ValidateAadhaarOTP ref) {
		return ref.aadhaarNumber;
	}

	public static String getAadhaarLinkType(ValidateAadhaarOTP ref) {
		return ref.aadhaarLinkType;
	}

	/**
	 * Forwards to the private method; the link type chooses the next screen, and an unmatched type
	 * does nothing.
	 */
	public static void showSuccessAndNavigate(ValidateAadhaarOTP ref) {
		ref.showSuccessAndNavigate();
	}

	public static CountDownTimerBase getTimer(ValidateAadhaarOTP ref) {
		return ref.timer;
	}

	/**
	 * Forwards to resendOtp, which also raises retryCount and clears otpCompleteField.
	 */
	public static void resendOtp(ValidateAadhaarOTP ref) {
		ref.resendOtp();
	}

	public static SeekBar getOtpSeekBar(ValidateAadhaarOTP ref) {
		return ref.otpSeekBar;
	}

	public static TextView getTimerText(ValidateAadhaarOTP ref) {
		return ref.timerText;
	}

	public static boolean isSubmitting(ValidateAadhaarOTP ref) {
		return ref.isSubmitting;
	}

	/**
	 * Forwards to submitOtp, which cancels the timer and sets isSubmitting before sending.
	 */
	public static void submitOtp(ValidateAadhaarOTP ref, String otpValue) {
		ref.submitOtp(otpValue);
	}

	/**
	 * Lets response listeners clear the flag that submitOtp sets; returns the value just stored.
	 */
	public static boolean setSubmitting(ValidateAadhaarOTP ref, boolean val) {
		ref.isSubmitting = val;
		return ref.isSubmitting;
	}

	public static TextView getDidntReceiveText(ValidateAadhaarOTP ref) {
		return ref.didntReceiveText;
	}

	public static RelativeLayout getRetryOptionsContainer(ValidateAadhaarOTP ref) {
		return ref.retryOptionsContainer;
	}
}
