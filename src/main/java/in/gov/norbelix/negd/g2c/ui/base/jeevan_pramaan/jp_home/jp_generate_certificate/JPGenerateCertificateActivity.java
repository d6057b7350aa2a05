/*
 * Drives a screen that takes a mobile and Aadhaar number, requests and checks an OTP through the
 * view model, and then exchanges data with a fingerprint scanner's RD service app through Android
 * activity results. View model callbacks arrive through the navigator interface. onGetJPOtp fills
 * the hashKey, deviceId and sessionToken fields, and onValidateOtp forwards them with seqNo to the
 * pensioner details screen, so onGetJPOtp must run first. For device work, request 711 leads to
 * getDeviceInfoRD, which launches the RD INFO intent under request 4162; processDeviceInfo parses
 * that result and processPidData parses a request-744 result. Both parsers read XML with DOM and
 * XPath, and onActivityResult catches any exception they throw and turns it into a dialog.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_pensioner_details_screen.RenteVikPesionerDetailsActivity;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import utils.AppLogger;
import utils.AnalyticsUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import in.gov.norbelix.negd.g2c.databinding.JpGenerateCertificateBinding;
import pl.JpGenerateCertificateNavigator;
import pl.ContactClickListener;
import pl.InstallClickListener;
import pl.ResendOtpTask;
import pl.DismissDialogListener;
import pl.DialogOkListener;
import pl.OpenRdServiceListener;
import pl.NoDeviceRunnable;
import pl.DeviceInfoRunnable;
import pl.AadhaarValidator;
import billers.BackClickListener;

import jl.ActivityClickListener;

public class JPGenerateCertificateActivity extends BaseActivity<JpGenerateCertificateBinding, JPGenerateCertificateViewModel> implements JpGenerateCertificateNavigator {

    private static final String TAG = "JPGenerateCertificateActivity";
    public JpGenerateCertificateBinding binding;
    /**
     * Session values shared by the OTP callbacks and the launch of the details screen. The
     * constructor sets them to empty strings, so the extras put in onValidateOtp are not null even
     * if onGetJPOtp has not run yet.
     */
    public String hashKey,seqNo,sessionToken,deviceId;

    @Override
    public JPGenerateCertificateViewModel getViewModel() {
        return vm;
    }
    public JPGenerateCertificateViewModel vm;
    /**
     * otpResponse keeps the full response from onGetJPOtp, from which the three session fields are
     * copied.
     */
    public JSONObject otpResponse = null,responseData = null;

    public JPGenerateCertificateActivity() {
        hashKey = "";
        seqNo = "";
        sessionToken = "";
        deviceId = "";
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558520;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set first so that view model callbacks such as onGetJPOtp and onError
        // can reach this activity; vm must already be non-null here.
        vm.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(vm);
        // The toolbar has to be installed as the support action bar before the next line asks for
        // it; otherwise getSupportActionBar has nothing to return.
        setSupportActionBar(binding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.a.b.setText(getString(R.string.jeevan_pramaan));
        binding.a.k.setOnClickListener(new BackClickListener(this));


        // The help text is rendered as HTML so that each <br/> starts a new numbered step and the
        // &nbsp; runs indent the sub-items and bullet entities.
        binding.p.setText(Html.fromHtml("1. Works only on USB OTG supported Mobile devices.<br/>" +
                "2. RD service should be active for the connected Biometric device. Please refer User Manual.<br/>" +
                "3. a. Connect Biometric Device (Fingerprint Scanner)<br/>" +
                "   &nbsp;&nbsp;&nbsp;&nbsp;b.Click on INSTALL link provided for your device<br/>" +
                "4. Frequently Asked Questions <a href=\"#\">(Download)</a><br/>" +
                "5. User Manual <a href=\"#\">(Download)</a><br/>" +
                "6. Biometric Devices tested on UMANG are:<br/>" +
                "      &nbsp;&nbsp;&nbsp;&nbsp; &#8226; Mantra MFS 100<br/>" +
                "      &nbsp;&nbsp;&nbsp;&nbsp; &#8226; Morpho MSO<br/>" +
                "      &nbsp;&nbsp;&nbsp;&nbsp; &#8226; Secugen Hamster Pro 20<br/>" +
                "      &nbsp;&nbsp;&nbsp;&nbsp; &#8226; Precision PB 510<br/>" +
                "      &nbsp;&nbsp;&nbsp;&nbsp; &#8226; Startek FM220U<br/>" +
                "      &nbsp;&nbsp;&nbsp;&nbsp; &#8226; TatvikTMF20<br/>"));

        binding.n.setHintText(getResources().getString(R.string.mobile_number));
        binding.n.setEditTextTitle(getResources().getString(R.string.mobile_number));
        binding.m.setHintText(getResources().getString(R.string.aadhaar_number));
        binding.m.setEditTextTitle(getResources().getString(R.string.aadhaar_number));
        binding.o.setEditTextTitle(getResources().getString(R.string.enter_6_digit_otp));

        binding.k.setOnClickListener(new ContactClickListener(this));
        binding.b.setOnClickListener(new ActivityClickListener(this,14));

        // binding.i starts out as the install link, and onGetJPOtp later reuses it as the
        // resend-OTP button and disables it there. That is why it is explicitly enabled when the
        // screen is created.
        binding.i.setOnClickListener(new InstallClickListener(this));
        binding.i.setEnabled(true);

    }


    /**
     * The screen name is reported on every resume, so returning from the RD service app or the
     * details screen is counted again.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "JP Generate Certificate Screen");
    }

    /**
     * A null message falls back to the generic retry text. hideLoading runs after the dialog
     * request, so the progress indicator is also cleared on the failure path.
     */
    @Override
    public void onError(String message) {
        if (message != null)
            AnalyticsUtils.showInfoDialog(this, message);
        else
            AnalyticsUtils.showInfoDialog(this, getString(R.string.oops_try_after_some_time));

        hideLoading();
    }

    /**
     * Switches the form into OTP entry: it shows the OTP block, relabels the main button to
     * submit, and turns binding.i into a disabled resend button. optString gives "" for a missing
     * key, so a response without hash_key leaves hashKey empty rather than null.
     */
    @Override
    public void onGetJPOtp(JSONObject response) {
        hideLoading();
        binding.l.setVisibility(View.VISIBLE);
        binding.o.setEditTextTitle(getResources().getString(R.string.enter_6_digit_otp));
        binding.b.setText(getResources().getString(R.string.submit));
        binding.i.setBackground(getDrawable(2131232124));
        binding.i.setText(getResources().getString(R.string.resend_otp));
        binding.i.setEnabled(false);
        otpResponse = response;
        deviceId = otpResponse.optString("device_id");
        sessionToken = otpResponse.optString("session_token");
        hashKey = otpResponse.optString("hash_key");
        // ResendOtpTask runs 30000 ms (30 seconds) later through a Handler bound to the calling
        // thread's looper, which delays any resend until then.
        new Handler().postDelayed(new ResendOtpTask(this), 30000)    ;
    }

    /**
     * Replaces the session token with the one returned by validation and keeps hashKey and
     * deviceId from onGetJPOtp. It passes all four to the details screen under the extra names
     * "session_token", "hash_key", "seqno" and "deviceId", which the receiving screen must read
     * exactly.
     */
    @Override
    public void onValidateOtp(JSONObject responseData) {
        hideLoading();
        sessionToken = responseData.optString("session_token");
        seqNo = responseData.optString("seq_no");
        Intent _i = new Intent(this, RenteVikPesionerDetailsActivity.class);
        _i.putExtra("session_token",sessionToken);
        _i.putExtra("hash_key",hashKey);
        _i.putExtra("seqno",seqNo);
        _i.putExtra("deviceId",deviceId);
        startActivity(_i);


    }




    /**
     * matches() needs the whole string to be exactly 12 ASCII digits, and only then is
     * validateVerhoeff asked. For example, "12345" fails the pattern and the checksum is never
     * run. A null argument throws from matcher.
     */
    public boolean isValidAadhar(String aadhaarNo) {
        boolean isValid = Pattern.compile("\\d{12}").matcher(aadhaarNo).matches();
        if (isValid) {
            isValid = AadhaarValidator.validateVerhoeff(aadhaarNo);
        }
        return isValid;
    }

    /**
     * Same two-step test as isValidAadhar, but it requires exactly 16 digits before the checksum
     * call, so a 12-digit Aadhaar number fails here.
     */
    public boolean isValidVID(String vidNo) {
        boolean isValid = Pattern.compile("\\d{16}").matcher(vidNo).matches();
        if (isValid) {
            isValid = AadhaarValidator.validateVerhoeff(vidNo);
        }
        return isValid;
    }

    /**
     * Routes three request codes: 711 starts the device info query, 4162 carries the RD service
     * device info, and 744 carries captured PID data. A result that is not RESULT_OK, or that has
     * no Intent, is ignored without any message.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 711){
            if(resultCode == RESULT_OK) {
                if(data != null) {
                    try {
                        final String selectedDevice = data.getStringExtra("deviceSelected");
                        final String successCallback = data.getStringExtra("successCallback");
                        final String failureCallback = data.getStringExtra("failureCallback");

                        // Any exception thrown here, including one from getDeviceInfoRD, is only
                        // logged; the user sees no dialog for this request code.
                        getDeviceInfoRD(successCallback, failureCallback);
                    }catch(Exception e) {
                        AppLogger.e(TAG, "ERROR -> BIO_RD_INFO_REQUEST_CODE",e);
                    }
                }
            }
        }
        else if(requestCode == 4162) {

            if(resultCode == RESULT_OK) {

                if (data != null) {

                    // A parsing failure inside processDeviceInfo, such as a NullPointerException
                    // when the XML has no RDService element, reaches the user as this generic
                    // connection dialog.
                    try{
                        //get the device info of fingerprint scanner as data content.
                        processDeviceInfo(data);
                    }
                    catch (Exception e) {
                        AnalyticsUtils.showInfoDialog(this, "Please check your biometric device is properly connected and try again.");
                        AppLogger.e(TAG, "Error while deserilize device info", e.toString());
                    }
                }
            }

        }
        else if (requestCode == 744) {
            if (resultCode == RESULT_OK) {
                if (data != null) {

                    // A NumberFormatException from a non-numeric errCode, or a null Resp node
                    // inside processPidData, ends up in this capture-failed dialog.
                    try {

                        //get the pid data of fingerprint on scan as data content.
                        processPidData(data);

                    } catch (Exception e) {
                        AnalyticsUtils.showInfoDialog(this, "Not able to capture your fingerprint properly, please try again");
                        AppLogger.e(TAG, "Error while user finger print capture", e.toString());
                    }

                }
            }
        }
    }

    /**
     * Builds one dialog from a shared layout and fills different views depending on the mode. Mode
     * 1 shows VID information with a single OK button that dismisses it. Mode 2 shows the
     * device-not-recognised message with two buttons. Any other value builds the dialog but never
     * shows it. The method is static, so the activity is passed in for inflation and resources.
     */
    public static void showDialog(JPGenerateCertificateActivity mContext, final int isLearnMoreInfo) {


        final View dialogLayout = ((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(2131559031, null);

        AlertDialog.Builder myDialog = new AlertDialog.Builder(mContext);
        myDialog.setView(dialogLayout);

        final AlertDialog dialog = myDialog.create();
        // Only touches outside the dialog are blocked from closing it; the dialog stays
        // cancelable, so the back key can still close it.
        dialog.setCanceledOnTouchOutside(false);


        if (isLearnMoreInfo == 1) {


            TextView titleTV = (TextView) dialogLayout.findViewById(R.id.title_tv);
            TextView messageTV = (TextView) dialogLayout.findViewById(R.id.message_tv);
            TextView learnMoreTV = (TextView) dialogLayout.findViewById(R.id.learn_more_tv);
            TextView howtoTV = (TextView) dialogLayout.findViewById(R.id.howto_tv);

            Button okBT = (Button) dialogLayout.findViewById(R.id.btn_ok);

            titleTV.setVisibility(View.VISIBLE);
            titleTV.setText("Aadhaar Virtual Id(VID)");

            messageTV.setVisibility(View.VISIBLE);
            messageTV.setText("The VID is a temporary, revocable 16-digit random number mapped with the Aadhaar number. The virtual ID can be used for the purpose of authentication in the same way the Aadhaar number is used.");

            learnMoreTV.setVisibility(View.VISIBLE);
            learnMoreTV.setText("Learn more about Aadhaar Virtual ID (VID)");

            howtoTV.setVisibility(View.VISIBLE);
            howtoTV.setText("How to generate Aadhaar Virtual ID (VID)");

            okBT.setVisibility(View.VISIBLE);
            okBT.setText(mContext.getResources().getString(R.string.ok));
            okBT.setOnClickListener(new DismissDialogListener(dialog));

            dialog.show();
        } else if (isLearnMoreInfo == 2) {

            ImageView infoIV = (ImageView) dialogLayout.findViewById(R.id.dialog_icon_iv);
            TextView infoHeaderTV = (TextView) dialogLayout.findViewById(R.id.alert_info_header_tv);
            TextView infoDescTV = (TextView) dialogLayout.findViewById(R.id.alert_info_desc_tv);

            LinearLayoutCompat buttonsLayoutLL = (LinearLayoutCompat) dialogLayout.findViewById(R.id.n_buttons_ll);
            Button positiveBT = (Button) dialogLayout.findViewById(R.id.btn_positive);
            Button negativeBT = (Button) dialogLayout.findViewById(R.id.btn_negative);

            infoIV.setVisibility(View.VISIBLE);
            infoIV.setImageResource(2131231873);

            infoHeaderTV.setVisibility(View.VISIBLE);
            infoHeaderTV.setText(mContext.getResources().getString(R.string.device_not_recognised));

            infoDescTV.setVisibility(View.VISIBLE);
            infoDescTV.setText(mContext.getResources().getString(R.string.rd_device_not_connected_desc));

            buttonsLayoutLL.setVisibility(View.VISIBLE);
            // The labels cross the view names: the positive button reads cancel and closes through
            // DialogOkListener, while the negative button reads OK and hands the dialog to
            // OpenRdServiceListener.
            positiveBT.setText(mContext.getResources().getString(R.string.cancel));
            negativeBT.setText(mContext.getResources().getString(R.string.ok));

            positiveBT.setOnClickListener(new DialogOkListener(dialog));
            negativeBT.setOnClickListener(new OpenRdServiceListener(mContext, dialog));

            dialog.show();

        }


    }


    /**
     * The connection check only tests that getDeviceList is non-empty, so any attached USB device
     * counts. With one or more devices it fires the INFO action as an implicit intent under
     * request 4162, and processDeviceInfo handles the result. ActivityNotFoundException means no
     * installed app handles that action, which shows a toast. With no devices, NoDeviceRunnable is
     * posted to the UI thread.
     */
    public void getDeviceInfoRD(String successCallback, String failureCallback) {
        //check the selected device is connected or not.
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        AppLogger.d("DeviceDetected == >>", deviceList.size() + "");
        if (deviceList.size() > 0) {
            try {
                //if connected, then get the device info for selected device
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.INFO");
                startActivityForResult(intent, 4162);
                String packageName = UmangApplication.packageName;
            } catch (ActivityNotFoundException e) {
                AppLogger.e(TAG, "ERROR === " + e.toString());
                showToast(getResources().getString(R.string.biometric_not_found));
            } catch (Exception e) {
                AppLogger.e(TAG, "ERROR === " + e.toString());
            }
        } else {

            runOnUiThread( new NoDeviceRunnable() );
        }

    }

    /**
     * Uses the same USB count test as getDeviceInfoRD but answers at once: it shows an info dialog
     * and returns false when the list is empty, and returns true for one or more devices of any
     * kind.
     */
    public boolean isBiometricDeviceConnected() {

        //check the selected device is connected or not.
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();

        if (deviceList.size() <= 0) {

            AnalyticsUtils.showInfoDialog(this, "Your Biometric device is not connected. Please connect a " +
                    "supported biometric device and try again.");
            return false;
        }

        return true;
    }


    /**
     * Handles the INFO result in two stages. An RD service reporting NOTREADY gets its info text
     * shown to the user. Otherwise DEVICE_INFO is screened, the RDService status is read, and only
     * READY leads to extracting device attributes for DeviceInfoRunnable.
     */
    public final void processDeviceInfo(final Intent data) throws IOException, ParserConfigurationException, XPathExpressionException, SAXException {
        final String rdInfoDATA = data.getStringExtra("RD_SERVICE_INFO");
        AppLogger.d(TAG, "rd_info...." + rdInfoDATA);

        // The substring test finds NOTREADY anywhere in the XML. Because "NOTREADY" contains
        // "READY", this test must stay ahead of the exact READY comparison below. A null
        // RD_SERVICE_INFO skips this branch.
        if (rdInfoDATA != null && rdInfoDATA.contains("NOTREADY")) {

            // These calls turn off DOCTYPE declarations and external general entities and turn on
            // secure processing. If a parser rejects one feature, it throws, the catch swallows
            // it, and the features after it are not set before parsing goes on.
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            try {
                builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builderFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {

            }
            DocumentBuilder stringBuilder = builderFactory.newDocumentBuilder();
            Document document = stringBuilder
                    .parse(new InputSource(new StringReader(rdInfoDATA)));
            NodeList rdAttributes = document.getElementsByTagName("RDService");
            // item(0) returns null when no RDService element exists, and getNamedItem returns null
            // when the info attribute is missing. Either case becomes a NullPointerException that
            // onActivityResult catches.
            NamedNodeMap rdInfoMap = rdAttributes.item(0).getAttributes();
            String rdInfo = rdInfoMap.getNamedItem("info").getNodeValue();

            // The info text is shown in bold ahead of the fixed advice, through the HTML variant
            // of the info dialog.
            AnalyticsUtils.showInfoDialogHtml(this, "<b>" + rdInfo + "</b>" + "<br /><br />" + "Please make sure you have selected the correct RD service app for the connected biometric device.");
            AppLogger.d(TAG, "not ready..........." + rdInfoDATA);


        } else {

            String deviceInfoData = data.getStringExtra("DEVICE_INFO");
            AppLogger.d(TAG, "DEVICE_INFO...." + deviceInfoData);

            // Device info that is empty or starts with "ERROR:-" ends processing with only a log
            // entry and no dialog.
            if (deviceInfoData != null) {
                if (deviceInfoData.equals("") || deviceInfoData.isEmpty()) {
                    AppLogger.d(TAG, "Error occurred in DeviceInfo DATA XML..............");
                      return;
                }
                else if (deviceInfoData.startsWith("ERROR:-")) {
                    AppLogger.d(TAG, "ERROR.............." + deviceInfoData);
                      return;
                }
            }

            // status attribute of the RDService element
            DocumentBuilderFactory statusFactory = DocumentBuilderFactory.newInstance();
            try {
                statusFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                statusFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                statusFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {

            }
            // The status attribute of the first RDService element decides whether device info is
            // read at all. Only the exact, case-sensitive value READY goes on; any other status
            // ends without a message.
            final String rdCode = statusFactory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader(rdInfoDATA)))
                    .getElementsByTagName("RDService").item(0)
                    .getAttributes().getNamedItem("status").getNodeValue();

            if (deviceInfoData != null && !deviceInfoData.equals("") && !deviceInfoData.isEmpty())
                AppLogger.d(TAG, "DEVICE INFO XML............." + deviceInfoData);

            if (rdCode != null) {
                if (rdCode.equals("READY")) {
                    final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    try {
                        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        factory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                    } catch (Exception e) {

                    }
                    final DocumentBuilder builder = factory.newDocumentBuilder();
                    final Document document2 = builder.parse(new InputSource(new StringReader(deviceInfoData)));
                    final XPathFactory pathFactory = XPathFactory.newInstance();
                    final XPath xPath = pathFactory.newXPath();

                    // Each attribute is read as an XPath string, which yields "" rather than null
                    // for a missing attribute. For example, DeviceInfo without srno gives
                    // serialNumber "" and still passes the null check below.
                    final XPathExpression expr11 = xPath.compile("/DeviceInfo/@dpId");
                    final String deviceMake = (String) expr11.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "deviceMake : " + deviceMake);

                    final XPathExpression expr12 = xPath.compile("/DeviceInfo/@rdsId");
                    final String rdsId = (String) expr12.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "rdsId : " + rdsId);

                    final XPathExpression expr13 = xPath.compile("/DeviceInfo/@rdsVer");
                    final String rdsVer = (String) expr13.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "rdsVer : " + rdsVer);

                    final XPathExpression expr14 = xPath.compile("/DeviceInfo/@dc");
                    final String dc = (String) expr14.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "dc : " + dc);

                    final XPathExpression expr15 = xPath.compile("/DeviceInfo/@mc");
                    final String mc = (String) expr15.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "mc : " + mc);

                    final XPathExpression expr16 = xPath.compile("/DeviceInfo/@mi");
                    final String deviceModel = (String) expr16.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "deviceModel : " + deviceModel);

                    // deviceVendor reads the same dpId attribute as deviceMake, so the two values
                    // hold the same text.
                    final XPathExpression expr17 = xPath.compile("/DeviceInfo/@dpId");
                    final String deviceVendor = (String) expr17.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "deviceVendor : " + deviceVendor);

                    final XPathExpression expr18 = xPath.compile("/DeviceInfo/@srno");
                    final String serialNumber = (String) expr18.evaluate(document2, XPathConstants.STRING);
                    AppLogger.d(TAG, "serialNumber : " + serialNumber);

                    if (deviceMake != null && deviceModel != null && deviceVendor != null && serialNumber != null) {
                        // The values are handed to DeviceInfoRunnable on the UI thread in the
                        // order make, model, serial, rdsId, rdsVer, dc, mc, which must match its
                        // constructor.
                        runOnUiThread( new DeviceInfoRunnable(this, deviceMake, deviceModel, serialNumber, rdsId, rdsVer, dc, mc) );
                    }

                }
            }
        }
    }

    /**
     * Checks a capture result in two passes over the same PID_DATA XML. The first pass reads
     * Resp's errCode and errInfo through DOM and reports positive codes to the user. The second
     * pass uses XPath: when errCode is exactly "0", it gathers the key, HMAC, data and device
     * fields into a JSON object and logs it.
     */
    public final void processPidData(final Intent data) throws IOException, ParserConfigurationException, XPathExpressionException, JSONException, SAXException {
        final String pidDATA = data.getStringExtra("PID_DATA");
        AppLogger.d(TAG, "pid data....." + pidDATA);
        if (pidDATA != null) {
            // Empty data and an "ERROR:-" prefix each show their own message and stop. A null
            // PID_DATA skips both passes and only logs a scan failure.
            if (pidDATA.equals("") || pidDATA.isEmpty()) {
                AppLogger.d(TAG, "Error occurred in PID DATA XML..................");
                onFingerPrintError("Not able to get your fingerprint properly. Please try again.");
                return;
            }
            else if (pidDATA.startsWith("ERROR:-")) {
                AppLogger.d(TAG, "ERROR............." + pidDATA);
                onFingerPrintError("An error occurred while capturing your fingerprint. Please try again.");
                return;
            }

            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            try {
                builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builderFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {

            }
            DocumentBuilder stringBuilder = builderFactory.newDocumentBuilder();
            Document document = stringBuilder
                    .parse(new InputSource(new StringReader(pidDATA)));
            NodeList descNodeList = document.getElementsByTagName("PidData");
            if (descNodeList != null) {
                Element dataElement = (Element) descNodeList.item(0);
                NodeList respNodeList = document.getElementsByTagName("Resp");
                if (respNodeList != null) {
                    // item(0) is null when there is no Resp element, so getAttributes then throws
                    // and the caller shows its capture dialog.
                    Node node = respNodeList.item(0);
                    NamedNodeMap attrs = node.getAttributes();
                    Node errCodeNode = attrs.getNamedItem("errCode");
                    // errCode defaults to "0" and errInfo to "" when those attributes are absent,
                    // so in this pass a Resp without errCode counts as success.
                    String errCode = "0";
                    if(errCodeNode != null){
                        errCode = errCodeNode.getNodeValue();
                    }
                    String errInfo = "";
                    Node errInfoNode = attrs.getNamedItem("errInfo");
                    if(errInfoNode != null){
                        errInfo = errInfoNode.getNodeValue();
                    }
                    // Only values above zero count as errors here. "720" shows errInfo and
                    // returns, while "0" or "-1" go on to the second pass; a non-numeric code
                    // throws NumberFormatException to the caller.
                    int errCodeInt = Integer.parseInt(errCode);
                    if (errCodeInt > 0) {
                        AppLogger.d(TAG, "Capture error :- " + errCode + " , " + errInfo);
                        onFingerPrintError(errInfo);
                        return;
                    }
                }
            }
        }

        if (pidDATA != null) {
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            try {
                builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builderFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {

            }
            DocumentBuilder stringBuilder = builderFactory.newDocumentBuilder();


            Document document = stringBuilder
                    .parse(new InputSource(new StringReader(pidDATA)));
            XPath xPath = XPathFactory.newInstance().newXPath();

            XPathExpression xPathExpr = xPath.compile("/PidData/Resp/@errCode");
            String errCode = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
            AppLogger.e("errCode", "-->" + errCode);
            // This pass compares the raw string. A Resp without an errCode attribute yields ""
            // here, not "0", so it takes the else branch even though the first pass let it
            // through.
            if (errCode.equalsIgnoreCase("0")) {
                xPathExpr = xPath.compile("/PidData/DeviceInfo/@dpId");
                String dpId = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                AppLogger.e("dpId", "-->" + dpId);

                xPathExpr = xPath.compile("/PidData/Skey/@ci");
                String ci = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                AppLogger.e("ci", "-->" + ci);

                xPathExpr = xPath.compile("/PidData/Skey/text()");
                String skey = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                AppLogger.e("Skey", "-->" + skey);

                xPathExpr = xPath.compile("/PidData/Hmac/text()");
                String hmac = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                AppLogger.e("Hmac", "-->" + hmac);


                xPathExpr = xPath.compile("/PidData/Data/text()");
                String pidData = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                AppLogger.e("Data", "-->" + pidData);


                xPathExpr = xPath.compile("/PidData/Resp/@errCode");
                String errorCode = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                AppLogger.e("errorCode", "-->" + errorCode);

                xPathExpr = xPath.compile("/PidData/DeviceInfo/@dc");
                String dc = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                xPathExpr = xPath.compile("/PidData/DeviceInfo/@mi");
                String mi = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                xPathExpr = xPath.compile("/PidData/DeviceInfo/@mc");
                String mc = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();

                String rdsId = ((String) xPath.compile("/PidData/DeviceInfo/@rdsId").evaluate(document, XPathConstants.STRING)).toString();
                String rdsVer = ((String) xPath.compile("/PidData/DeviceInfo/@rdsVer").evaluate(document, XPathConstants.STRING)).toString();

                // The ten extracted values go under fixed keys; errorCode, read just above, is
                // logged but left out of the object.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("hmac", hmac);
                jsonObject.put("skey", skey);
                jsonObject.put("pidData", pidData);
                jsonObject.put("ci", ci);
                jsonObject.put("rdsId", rdsId);
                jsonObject.put("rdsVer", rdsVer);
                jsonObject.put("dpId", dpId);
                jsonObject.put("dc", dc);
                jsonObject.put("mi", mi);
                jsonObject.put("mc", mc);

                String responseFACallbackVal = jsonObject.toString();

                AppLogger.d(TAG, "SCAN RESULT ====  " + new Gson().toJson(jsonObject));
            } else {
                // xPathExpr still holds the errCode expression compiled before the if, so
                // errorCode repeats errCode, and both are logged.
                String errorCode = ((String) xPathExpr.evaluate(document, XPathConstants.STRING)).toString();
                AppLogger.e("errorCode", "-->" + errorCode);
                AppLogger.d(TAG, "Error Info->....." + errCode + " & Error Code-> " + errorCode);
            }
        }
        else {
            AppLogger.d(TAG, "Scan Failure.................");
        }
    }

    /**
     * processPidData passes either a fixed message or the device's errInfo, which is "" when the
     * attribute was absent, giving an empty dialog.
     */
    public void onFingerPrintError(final String errInfo) {
        AnalyticsUtils.showInfoDialog(this, errInfo);
    }

}
