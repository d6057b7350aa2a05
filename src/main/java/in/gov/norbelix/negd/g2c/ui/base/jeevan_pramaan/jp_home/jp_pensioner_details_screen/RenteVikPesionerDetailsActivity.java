/*
 * Collects a pensioner's details through four linked selection fields and a few text inputs, reads
 * a fingerprint capture result, and sends both in one JSON request that asks the view model to
 * generate a certificate. onCreate loads pension types. Picking a pension type loads sanctioning
 * authorities, picking an authority loads distributing agencies, and picking an agency loads
 * banks. Each list arrives through a navigator callback that fills one select field and a parallel
 * list of raw JSONObject rows. A later pick reads its code from that list at the same index, so
 * the two must stay in the same order. A capture result for request code 744 goes to
 * processCaptureResult, which builds the request, and onGenrateJPCertificate opens the success
 * screen and closes this one.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_pensioner_details_screen;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import jl.ActivityClickListener;

import com.google.gson.Gson;

import kn.DatePickerListener;

import in.gov.norbelix.negd.g2c.databinding.JeevanPramaanPensionerDetailsBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormSelectValues;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen.JPSuccessActivity;

import itemlisteners.BottomSheetItemForwarder;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import billers.BackClickListener;
import ql.RenteVikPensionerDetailsNavigator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.MpinUtils;

/**
 * Acts as the view model's navigator, so the four list loads, the certificate reply and errors all
 * come back as calls on this activity. It also takes bottom-sheet picks and the select-field
 * clicks that open them.
 */
public class RenteVikPesionerDetailsActivity extends BaseActivity<JeevanPramaanPensionerDetailsBinding, RenteVikPensionerDetailsViewModel> implements RenteVikPensionerDetailsNavigator, DatePickerListener, BottomSheetItemListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from getViewDataBinding in onCreate and null before then. Every view access in the
     * callbacks goes through it.
     */
    public JeevanPramaanPensionerDetailsBinding activityRenteVikPesionerDetailsBinding;
    /**
     * onCreate calls setNavigator on this right after super.onCreate, so it has to be in place by
     * then. Every network request and preference read in this class also goes through it.
     */
    public RenteVikPensionerDetailsViewModel renteVikPesionerDetailsViewModel;
    /**
     * Raw rows from the last onGetPensionerTypes call, kept in the same order as the pension type
     * options.
     */
    public final ArrayList<JSONObject> pensionerTypes = new ArrayList<>();
    /**
     * Row i matches option i of the sanctioning authority sheet. onBottomItemSelected reads
     * authority_code from the row at the picked index.
     */
    public final ArrayList<JSONObject> sanctionAuthorities = new ArrayList<>();
    /**
     * Holds a single row when the server answered with one object instead of an array.
     * onBottomItemSelected reads disbursing_code from the row at the picked index.
     */
    public final ArrayList<JSONObject> distributedAgencies = new ArrayList<>();
    /**
     * Cleared and refilled on every bank list reply, in the same order as the bank options.
     */
    public final ArrayList<JSONObject> bankList = new ArrayList<>();
    /**
     * Set to true only when the picked agency name matches the Uttar Pradesh treasury option.
     * Every other agency sets it back to false. While it is true, the bankacc field gets a "$" and
     * the upper-cased suffix added to the account value.
     */
    public boolean isAccountSuffixReq = false;

    public RenteVikPesionerDetailsActivity() {
    }

    @Override
    public RenteVikPensionerDetailsViewModel getViewModel() {
        return renteVikPesionerDetailsViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jeevan_pramaan_pesioner_details;
    }

    /**
     * Counts any attached USB device, so the check passes whatever kind of device is plugged in.
     * On an empty device list it shows an info dialog before returning false, so callers only need
     * to act on the boolean.
     */
    public boolean isBiometricDeviceConnected() {
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        if (deviceList.size() > 0) {
            return true;
        }
        AnalyticsUtils.showInfoDialog(this, "Your Biometric device is not connected. Please connect a supported biometric device and try again.");
        return false;
    }

    /**
     * Builds a PidOptions root with ver="1.0" and one Opts child, serializes it, and returns it as
     * one line without the XML declaration. On a parser or transformer configuration failure it
     * returns an "ERROR ... PID formation" text instead of throwing, so a caller can tell failure
     * only by the content of the string.
     */
    public final String buildPidOptions() {
        String vout = "";

        try {
            Document doc = null;

            DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
            // The three parser features are set inside one try block. If the factory rejects one
            // of them, the catch swallows it and the features after it in the block are not set.
            try {
                fact.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                fact.setFeature("http://xml.org/sax/features/external-general-entities",	false);
                fact.setFeature("http://javax.xml.XMLConstants/feature/secure-processing",	true);
            } catch (Exception e) {
            }
            // Namespace awareness only changes how elements are created and parsed. The document
            // built here uses plain createElement names.
            fact.setNamespaceAware(true);
            DocumentBuilder dBuilder = fact.newDocumentBuilder();


            doc = dBuilder.newDocument();
            doc.setXmlStandalone(true);

            // PidOptions
            Element Pidoptions = doc.createElement("PidOptions");
            // PidOptions is the document root, and Opts is its only child. Each attribute is added
            // with setAttributeNode, so setting an attribute name a second time would replace the
            // first value.
            doc.appendChild(Pidoptions);

            // set attribute to element
            Attr attrver = doc.createAttribute("ver");
            attrver.setValue("1.0");
            Pidoptions.setAttributeNode(attrver);

            // Opts

            Element Opts = doc.createElement("Opts");
            Pidoptions.appendChild(Opts);

            Attr attrfCount = doc.createAttribute("fCount");
            // fCount is written as "1" through String.valueOf, while every other count below is a
            // literal string.
            attrfCount.setValue(String.valueOf(1));
            Opts.setAttributeNode(attrfCount);

            Attr attrfType = doc.createAttribute("fType");
            attrfType.setValue("1");
            Opts.setAttributeNode(attrfType);

            Attr attriCount = doc.createAttribute("iCount");
            attriCount.setValue("0");
            Opts.setAttributeNode(attriCount);

            Attr attriType = doc.createAttribute("iType");
            attriType.setValue("0");
            Opts.setAttributeNode(attriType);

            Attr attrpCount = doc.createAttribute("pCount");
            attrpCount.setValue("0");
            Opts.setAttributeNode(attrpCount);

            Attr attrpType = doc.createAttribute("pType");
            attrpType.setValue("0");
            Opts.setAttributeNode(attrpType);

            Attr format = doc.createAttribute("format");
            format.setValue("0");
            Opts.setAttributeNode(format);

            Attr attrpidVer = doc.createAttribute("pidVer");
            attrpidVer.setValue("2.0");
            Opts.setAttributeNode(attrpidVer);

            Attr attrTimeout = doc.createAttribute("timeout");
            attrTimeout.setValue("5000");
            Opts.setAttributeNode(attrTimeout);

            Attr attrOtp = doc.createAttribute("otp");
            // This attribute is created and given a value, but setAttributeNode is never called on
            // it.
            attrOtp.setValue("");

            Attr attrEnv = doc.createAttribute("env");
            attrEnv.setValue("P");
            Opts.setAttributeNode(attrEnv);

            Attr attrWadh = doc.createAttribute("wadh");
            // mywadh never reads its argument. The value is a Base64 SHA-256 digest built from a
            // stored version preference, so it changes when that preference changes.
            attrWadh.setValue(mywadh(""));
            Opts.setAttributeNode(attrWadh);

            Attr posh = doc.createAttribute("posh");
            posh.setValue("UNKNOWN");
            Opts.setAttributeNode(posh);

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // The transformer factory gets only the secure-processing feature. Unlike the parser
            // features above, a failure here is not caught locally and surfaces as
            // TransformerConfigurationException.
            transformerFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing",	true);
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
            DOMSource source = new DOMSource(doc);
            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            // Writes into a StringWriter, so the whole document is in memory as one string once
            // transform returns.
            transformer.transform(source, result);
            StringBuffer sb = sw.getBuffer();
            // Strips CR and LF so the options form a single line. It then turns any &lt; and &gt;
            // in the output, including inside attribute values, back into raw angle brackets.
            vout = sb.toString().replaceAll("\n|\r", "");
            vout = vout.replaceAll("&lt;", "<").replaceAll("&gt;", ">");
            final String ncdata = vout;
            // The non-greedy pattern removes the first <?xml ... ?> declaration only up to its own
            // closing "?>". For example '<?xml version="1.0" standalone="yes"?><PidOptions
            // ver="1.0">' becomes '<PidOptions ver="1.0">', and trim then drops any space at
            // either end.
            vout = ncdata.replaceAll("\\<\\?xml(.+?)\\?\\>", "").trim();
        } catch (ParserConfigurationException pce) {
            // Runtime exceptions are not caught here and reach the caller, for example from mywadh
            // or from the view model.
            vout = "ERROR in PID formation";
        } catch (TransformerConfigurationException tfe) {
            vout = "ERROR in PID formation";
        } catch (TransformerException e) {
            vout = "ERROR  in PID formation";
        }
        return vout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if ((requestCode == 744)
                && (resultCode == RESULT_OK)
                && (intent != null)) {
            try {
                processCaptureResult(intent);
            } catch (Exception e) {
                AnalyticsUtils.showInfoDialog(this, "Not able to capture your fingerprint properly, please try again");
            }
        }
    }

    /**
     * Reads the capture XML from the PID_DATA extra in two passes. The first pass rejects empty
     * text, an "ERROR:-" prefix, or a positive Resp errCode. The second pass parses again and, if
     * errCode is "0", builds and sends the certificate request. A null extra skips both passes and
     * ends in the final else branch. Checked exceptions go back to onActivityResult.
     */
    public final void processCaptureResult(Intent intent)
            throws IOException, ParserConfigurationException, XPathExpressionException, JSONException, SAXException {
        String strPidData = intent.getStringExtra("PID_DATA");
        AppLogger.d("RenteVikPesionerDetailsActivity.class", "pid data....." + strPidData);

        if (strPidData != null) {
            if ((strPidData.equals("")) || (strPidData.isEmpty())) {
                AppLogger.d("RenteVikPesionerDetailsActivity.class", "Error occurred in PID DATA XML..................");
                this.onError("Not able to get your fingerprint properly. Please try again.");
                return;
            }
            // A capture app can report failure as plain text that is not XML. Checking this prefix
            // before parsing keeps that text out of the XML parser.
            if (strPidData.startsWith("ERROR:-")) {
                AppLogger.d("RenteVikPesionerDetailsActivity.class", "ERROR............." + strPidData);
                this.onError("An error occurred while capturing your fingerprint. Please try again.");
                return;
            }
            // Uses the same hardened parser setup as buildPidOptions, with the same rule: a
            // rejected feature skips the ones after it.
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            try {
                dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {
            }
            DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();

            Document doc = docBuilder.parse(new InputSource(new StringReader(strPidData)));
            NodeList nodeList = doc.getElementsByTagName("PidData");
            if (nodeList != null) {
                Element pidDataElement = (Element) nodeList.item(0);
                // Only the first Resp element in the document is checked, wherever it sits in the
                // tree.
                nodeList = doc.getElementsByTagName("Resp");
                if (nodeList != null) {
                    NamedNodeMap localNamedNodeMap = nodeList.item(0).getAttributes();
                    Node attributeNode = localNamedNodeMap.getNamedItem("errCode");
                    // Defaults to "0", so a Resp without errCode passes this check. A value that
                    // is not a number makes Integer.parseInt throw NumberFormatException, and
                    // onActivityResult shows that as the fingerprint dialog.
                    String errCode = "0";
                    if (attributeNode != null) {
                        errCode = attributeNode.getNodeValue();
                    }
                    attributeNode = localNamedNodeMap.getNamedItem("errInfo");
                    String errInfo = "";
                    if (attributeNode != null) {
                        errInfo = attributeNode.getNodeValue();
                    }
                    // Only a strictly positive code stops here. For example errCode="3" with
                    // errInfo="x" toasts "x", while "0" or a negative value goes on to the second
                    // pass.
                    if (Integer.parseInt(errCode) > 0) {
                        AppLogger.d("RenteVikPesionerDetailsActivity.class", "Capture error :- " + errCode + " , " + errInfo);
                        // errInfo is shown as the toast text. If the attribute is absent, errInfo
                        // stays "" and null is passed instead, so onError shows the generic
                        // message.
                        this.onError(errInfo.isEmpty() ? null : errInfo);
                        return;
                    }
                }
            }
        }
        // The XML is parsed a second time here, so the XPath queries run on a fresh document.
        if (strPidData != null) {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

            try {
                dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {
            }

            DocumentBuilder dBuilder = null;
            dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(new InputSource(new StringReader(strPidData)));
            XPath xPath = XPathFactory.newInstance().newXPath();
            // An XPath STRING evaluation returns "" when the attribute is absent. Unlike the first
            // pass, a missing errCode here therefore fails the "0" test and ends in the generic
            // error branch.
            String errCode = xPath.compile("/PidData/Resp/@errCode").evaluate(doc, XPathConstants.STRING).toString();
            AppLogger.e("errCode", "-->" + errCode);

            if (errCode.equalsIgnoreCase("0")) {
                // Every path here is absolute from /PidData. If PidData is not the root element,
                // each query returns "", and the request is still built, but with empty fields.
                String dpId = xPath.compile("/PidData/DeviceInfo/@dpId").evaluate(doc, XPathConstants.STRING).toString();
                AppLogger.e("dpId", "-->" + dpId);
                String ci = xPath.compile("/PidData/Skey/@ci").evaluate(doc, XPathConstants.STRING).toString();
                AppLogger.e("ci", "-->" + ci);
                String skey = xPath.compile("/PidData/Skey/text()").evaluate(doc, XPathConstants.STRING).toString();
                AppLogger.e("Skey", "-->" + skey);
                String hmac = xPath.compile("/PidData/Hmac/text()").evaluate(doc, XPathConstants.STRING).toString();
                AppLogger.e("Hmac", "-->" + hmac);
                String data = xPath.compile("/PidData/Data/text()").evaluate(doc, XPathConstants.STRING).toString();
                AppLogger.e("Data", "-->" + data);
                String errorCode = xPath.compile("/PidData/Resp/@errCode").evaluate(doc, XPathConstants.STRING).toString();
                AppLogger.e("errorCode", "-->" + errorCode);
                String dc = xPath.compile("/PidData/DeviceInfo/@dc").evaluate(doc, XPathConstants.STRING).toString();
                String mi = xPath.compile("/PidData/DeviceInfo/@mi").evaluate(doc, XPathConstants.STRING).toString();
                String mc = xPath.compile("/PidData/DeviceInfo/@mc").evaluate(doc, XPathConstants.STRING).toString();
                String rdsId = xPath.compile("/PidData/DeviceInfo/@rdsId").evaluate(doc, XPathConstants.STRING).toString();
                String rdsVer = xPath.compile("/PidData/DeviceInfo/@rdsVer").evaluate(doc, XPathConstants.STRING).toString();

                // Fields from the capture device and its key data go in first, under the
                // lower-case keys the request expects.
                JSONObject scanResult = new JSONObject();
                scanResult.put("hmac", hmac);
                scanResult.put("skey", skey);
                scanResult.put("piddata", data);
                scanResult.put("ci", ci);
                scanResult.put("rdsid", rdsId);
                scanResult.put("rdsver", rdsVer);
                scanResult.put("dpdid", dpId);
                scanResult.put("dc", dc);
                scanResult.put("mi", mi);
                scanResult.put("mc", mc);
                scanResult.toString();

                Gson gson = new Gson();
                AppLogger.d("RenteVikPesionerDetailsActivity.class", "SCAN RESULT ====  " + gson.toJson(scanResult));
                // Failures while reading the form or preferences are handled here with a generic
                // dialog, so they do not reach onActivityResult's fingerprint dialog.
                try {
                    // These values come from the intent that started this activity. org.json's put
                    // with a null value removes the key, so a missing extra leaves that key out
                    // instead of sending null.
                    scanResult.put("hashkey", getIntent().getStringExtra("hash_key"));
                    scanResult.put("sessiontkn", getIntent().getStringExtra("session_token"));
                    scanResult.put("seqno", getIntent().getStringExtra("seqno"));
                    scanResult.put("resident", activityRenteVikPesionerDetailsBinding.fullNameInput.getEditText());
                    scanResult.put("email", activityRenteVikPesionerDetailsBinding.emailInput.getEditText());
                    // Sends the option value of the currently shown selection, not its display
                    // name. The other three selects below follow the same pattern.
                    scanResult.put("bankcode", activityRenteVikPesionerDetailsBinding.bankSelect.getSelectOptionValue(activityRenteVikPesionerDetailsBinding.bankSelect.getValue()));
                    // With the suffix field in use, the account value and the suffix are joined
                    // with "$", and the suffix is upper-cased first. For example, suffix "ab"
                    // gives an account value followed by "$AB".
                    scanResult.put("bankacc", isAccountSuffixReq ? activityRenteVikPesionerDetailsBinding.accountNumberInput.getEditText() + "$" + activityRenteVikPesionerDetailsBinding.accountSuffixInput.getEditText().getText().toString().toUpperCase() : activityRenteVikPesionerDetailsBinding.accountNumberInput.getEditText());
                    // Checkbox states become the strings "Y" and "N", not booleans.
                    scanResult.put("remarriage", activityRenteVikPesionerDetailsBinding.remarriageCheckbox.isChecked() ? "Y" : "N");
                    scanResult.put("reemployed", activityRenteVikPesionerDetailsBinding.reemployedCheckbox.isChecked() ? "Y" : "N");
                    scanResult.put("pensioncode", activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.getSelectOptionValue(activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.getValue()));
                    scanResult.put("categorycode", activityRenteVikPesionerDetailsBinding.pensionTypeSelect.getSelectOptionValue(activityRenteVikPesionerDetailsBinding.pensionTypeSelect.getValue()));
                    scanResult.put("disbursingcode", activityRenteVikPesionerDetailsBinding.distributingAgencySelect.getSelectOptionValue(activityRenteVikPesionerDetailsBinding.distributingAgencySelect.getValue()));
                    // Preference reads default to "", so a missing token, location or user id is
                    // sent as an empty string.
                    scanResult.put("tkn", renteVikPesionerDetailsViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN,""));
                    // The tracker value is the current epoch time in milliseconds, sent as a
                    // string.
                    scanResult.put("trkr", "" + System.currentTimeMillis());
                    scanResult.put("lang", "en");
                    scanResult.put("lat", renteVikPesionerDetailsViewModel.getDataManager().getStringPreference("PrefUserLat",""));
                    scanResult.put("lon", renteVikPesionerDetailsViewModel.getDataManager().getStringPreference("PrefUserLon",""));
                    scanResult.put("usrid", renteVikPesionerDetailsViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID,""));
                    scanResult.put("lac", MpinUtils.getLAC(this));
                    scanResult.put("usag", "null");
                    scanResult.put("srvid", "34");
                    scanResult.put("mode", "app");
                    scanResult.put("pltfrm", MpinUtils.getMobileOS());
                    scanResult.put("did", MpinUtils.getDeviceId(this));
                    scanResult.put("deptid", "478");
                    scanResult.put("ppo", activityRenteVikPesionerDetailsBinding.ppoNumberInput.getEditText());
                    scanResult.put("bt", "FMR");
                    scanResult.put("ra", "F");
                    scanResult.put("rc", "Y");
                    scanResult.put("lr", "Y");
                    scanResult.put("de", "N");
                    scanResult.put("apitrkr", "");
                    scanResult.put("deviceid", this.getIntent().getStringExtra("deviceId"));

                    // When offline, nothing is sent and the capture result is dropped, so the user
                    // has to capture again. showLoading stays up until onGenrateJPCertificate or
                    // onError hides it.
                    if (isNetworkConnected()) {
                        showLoading();
                        renteVikPesionerDetailsViewModel.generateCertificate(scanResult);
                    } else {
                        showToast(getString(R.string.er_no_internet_connection));
                    }
                } catch (Exception ex) {
                    AnalyticsUtils.showInfoDialog(this, getString(R.string.er_something_went_wrong_message));
                }
            } else {
                String errInfo = xPath.compile("/PidData/Resp/@errCode").evaluate(doc, XPathConstants.STRING).toString();
                // Any errCode other than "0", including the empty string from a missing attribute,
                // gives the same generic message.
                this.onError(getString(R.string.er_something_went_wrong_message));
            }
        } else {
            AppLogger.d("RenteVikPesionerDetailsActivity.class", "Scan Failure.................");
            // Reached only when the PID_DATA extra is null.
            this.onError(getString(R.string.er_something_went_wrong_message));
        }
    }

    /**
     * Hashes the stored version string followed by "FYYNN" with SHA-256 and returns it as Base64
     * without line breaks. For example, the default version "2.5" hashes "2.5FYYNN", and the
     * 32-byte digest encodes to 44 characters. It returns "" only if no SHA-256 provider is
     * available.
     */
    public String mywadh(String api_response_hash) {
        MessageDigest instance = null;
        try {
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) { }
        // The preference is read on every call, so a changed stored version gives a different
        // digest on the next options build.
        String wadhVersion = renteVikPesionerDetailsViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_JV_WADH_VER, "2.5");
        String wadh = wadhVersion + "FYYNN";
        byte[] bytes;
        if (instance == null || wadh == null) {
            return "";
        } else {
            try {
                bytes = wadh.getBytes("UTF-8");
                instance.update(bytes);
            } catch (UnsupportedEncodingException e) {
            }
            // If the encoding step ever failed, nothing would be fed to the digest, and this would
            // return the hash of empty input.
            byte[] digest = instance.digest();
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before getPensionTypes runs, so onGetPensionerTypes and onError can reach this
        // activity.
        renteVikPesionerDetailsViewModel.setNavigator(this);
        activityRenteVikPesionerDetailsBinding = getViewDataBinding();
        activityRenteVikPesionerDetailsBinding.setViewModel(renteVikPesionerDetailsViewModel);
        setSupportActionBar(activityRenteVikPesionerDetailsBinding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityRenteVikPesionerDetailsBinding.toolbarLayout.toolbarTitle.setText(getString(R.string.jp_toolbar_title));
        activityRenteVikPesionerDetailsBinding.toolbarLayout.backButton.setOnClickListener(new BackClickListener(this));

        // Only the first list in the chain is loaded here. Each later list is loaded when the
        // level above it is picked in onBottomItemSelected.
        if (isNetworkConnected()) {
            showLoading();
            renteVikPesionerDetailsViewModel.getPensionTypes();
        } else {
            showToast(getString(R.string.er_no_internet_connection));
        }
        activityRenteVikPesionerDetailsBinding.submitButton.setOnClickListener(new ActivityClickListener(this, 18));
        // These titles are the starting labels. The bank and account titles are replaced when a
        // distributing agency is picked.
        activityRenteVikPesionerDetailsBinding.pensionTypeSelect.setTitle("Type of Pension *");
        activityRenteVikPesionerDetailsBinding.fullNameInput.setEditTextTitle("Full Name (As in Aadhaar) *");
        activityRenteVikPesionerDetailsBinding.ppoNumberInput.setEditTextTitle("PPO Number *");
        activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.setTitle("Sanctioning Authority *");
        activityRenteVikPesionerDetailsBinding.distributingAgencySelect.setTitle("Distributing Agency *");
        activityRenteVikPesionerDetailsBinding.accountNumberInput.setEditTextTitle("Account Number (Pension) *");
        activityRenteVikPesionerDetailsBinding.emailInput.setEditTextTitle("Email Address *");
    }

    @Override
    public void onDatePick(String currentDate) {
    }

    @Override
    public void onError(String message) {
        hideLoading();
        if (message != null) {
            showToast(message);
        } else {
            showToast(getString(R.string.er_something_went_wrong_message));
        }
    }

    @Override
    public void onGenrateJPCertificate(JSONObject jsonObject) {
        hideLoading();
        Intent intent = new Intent(this, JPSuccessActivity.class);
        intent.putExtra("resident_name", jsonObject.optString("resident_name"));
        intent.putExtra("register_date", jsonObject.optString("register_date"));
        intent.putExtra("transaction_id", jsonObject.optString("transaction_id"));
        intent.putExtra("jp_img", "data:image/bmp;base64," + jsonObject.optString("photo"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetBankNames(JSONArray jsonArray) {
        hideLoading();
        try {
            ArrayList<FormSelectValues> options = new ArrayList<>();
            bankList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                // The agency name is what the user sees, and agency_code is the value later read
                // as bankcode.
                options.add(new FormSelectValues(jsonArray.getJSONObject(i).optString("agency_name"), jsonArray.getJSONObject(i).optString("agency_code")));
                bankList.add(jsonArray.getJSONObject(i));
            }
            activityRenteVikPesionerDetailsBinding.bankSelect.addSelectValues(options);
            activityRenteVikPesionerDetailsBinding.bankSelect.setBottomSheetListWithoutSelection(options, "bank_list");
            activityRenteVikPesionerDetailsBinding.bankSelect.setSelectListener(this);
            // The id "bank_list" is the key that onSelectClick and onBottomItemSelected match to
            // route clicks and picks for this field.
            activityRenteVikPesionerDetailsBinding.bankSelect.setNewId("bank_list");

        } catch (Exception e) {
        }
    }

    @Override
    public void onGetDistributedAgencies(JSONArray jsonArray, JSONObject jsonObject) {
        hideLoading();
        ArrayList<FormSelectValues> options = new ArrayList<>();
        distributedAgencies.clear();
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    options.add(new FormSelectValues(jsonArray.getJSONObject(i).optString("disbursing_name"), jsonArray.getJSONObject(i).optString("disbursing_code")));
                    distributedAgencies.add(jsonArray.getJSONObject(i));
                }
            } catch (Exception e) {
            }
        } else {
            options.add(new FormSelectValues(jsonObject.optString("disbursing_name"), jsonObject.optString("disbursing_code")));
            distributedAgencies.add(jsonObject);
        }
        // Runs even if the loop above failed partway, so the select shows whatever options were
        // collected before the failure.
        activityRenteVikPesionerDetailsBinding.distributingAgencySelect.addSelectValues(options);
        activityRenteVikPesionerDetailsBinding.distributingAgencySelect.setBottomSheetListWithoutSelection(options, "distributed_agency");
        activityRenteVikPesionerDetailsBinding.distributingAgencySelect.setSelectListener(this);
        activityRenteVikPesionerDetailsBinding.distributingAgencySelect.setNewId("distributed_agency");
    }

    @Override
    public void onGetPensionerTypes(JSONArray jsonArray) {
        hideLoading();
        try {
            ArrayList<FormSelectValues> options = new ArrayList<>();
            pensionerTypes.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                options.add(new FormSelectValues(jsonArray.getJSONObject(i).optString("category_name"), jsonArray.getJSONObject(i).optString("category_code")));
                pensionerTypes.add(jsonArray.getJSONObject(i));
            }
            activityRenteVikPesionerDetailsBinding.pensionTypeSelect.addSelectValues(options);
            activityRenteVikPesionerDetailsBinding.pensionTypeSelect.setBottomSheetListWithoutSelection(options, "pensioner_type");
            activityRenteVikPesionerDetailsBinding.pensionTypeSelect.setSelectListener(this);
            activityRenteVikPesionerDetailsBinding.pensionTypeSelect.setNewId("pensioner_type");

        } catch (Exception e) {
        }
    }

    @Override
    public void onGetSanctionAuthorities(JSONArray jsonArray) {
        hideLoading();
        try {
            ArrayList<FormSelectValues> options = new ArrayList<>();
            sanctionAuthorities.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                options.add(new FormSelectValues(jsonArray.getJSONObject(i).optString("authority_name"), jsonArray.getJSONObject(i).optString("authority_code")));
                sanctionAuthorities.add(jsonArray.getJSONObject(i));
            }
            activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.addSelectValues(options);
            activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.setBottomSheetListWithoutSelection(options, "sanctioning_authority");
            activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.setSelectListener(this);
            activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.setNewId("sanctioning_authority");

        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this,"JP Pensioner Details Screen");
    }

    @Override
    public void onBottomItemSelected(int index, BottomSheetItemOption option, int lastSelectedIndex) {
        switch (option.getOptionId()) {
            case "bank_list":
                activityRenteVikPesionerDetailsBinding.bankSelect.setSelectValue(option.getOptionName());
                option.setSelected(true);
                if (lastSelectedIndex > 0) {
                    activityRenteVikPesionerDetailsBinding.bankSelect.getBottomSheetList().get(lastSelectedIndex).setSelected(false);
                }
                break;

            case "pensioner_type":
                activityRenteVikPesionerDetailsBinding.pensionTypeSelect.setSelectValue(option.getOptionName());
                // Picking a new pension type clears the shown values of all three lower fields.
                // Their stored lists and options stay until the next reply replaces them.
                activityRenteVikPesionerDetailsBinding.bankSelect.setSelectValue("");
                activityRenteVikPesionerDetailsBinding.distributingAgencySelect.setSelectValue("");
                activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.setSelectValue("");
                option.setSelected(true);
                if (lastSelectedIndex > 0) {
                    activityRenteVikPesionerDetailsBinding.pensionTypeSelect.getBottomSheetList().get(lastSelectedIndex).setSelected(false);
                }
                if (isNetworkConnected()) {
                    showLoading();
                    renteVikPesionerDetailsViewModel.getSanctioningAuthorities();
                } else {
                    showToast(getString(R.string.er_no_internet_connection));
                }

                break;

            case "sanctioning_authority":
                activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.setSelectValue(option.getOptionName());
                activityRenteVikPesionerDetailsBinding.bankSelect.setSelectValue("");
                activityRenteVikPesionerDetailsBinding.distributingAgencySelect.setSelectValue("");
                option.setSelected(true);
                if (lastSelectedIndex > 0) {
                    activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.getBottomSheetList().get(lastSelectedIndex).setSelected(false);
                }
                if (isNetworkConnected()) {
                    showLoading();
                    // Reads the authority code at the picked index. For example, picking the third
                    // option reads sanctionAuthorities.get(2), so the list must still be in sheet
                    // order.
                    renteVikPesionerDetailsViewModel.getDistributedAgencies(sanctionAuthorities.get(index).optString("authority_code"));
                } else {
                    showToast(getString(R.string.er_no_internet_connection));
                }
                break;
            case "distributed_agency":
                activityRenteVikPesionerDetailsBinding.distributingAgencySelect.setSelectValue(option.getOptionName());
                activityRenteVikPesionerDetailsBinding.bankSelect.setSelectValue("");
                option.setSelected(true);
                if (lastSelectedIndex > 0) {
                    activityRenteVikPesionerDetailsBinding.distributingAgencySelect.getBottomSheetList().get(lastSelectedIndex).setSelected(false);
                }

                // The agency's display name, compared without regard to case, decides the bank and
                // account labels and whether the suffix field shows. Names that match none of the
                // four cases get the default labels with the suffix hidden.
                if (option.getOptionName().equalsIgnoreCase("DPDO")) {
                    activityRenteVikPesionerDetailsBinding.bankSelect.setTitle("City Name");
                    activityRenteVikPesionerDetailsBinding.accountNumberInput.setEditTextTitle("HO Number");
                    isAccountSuffixReq = false;
                    activityRenteVikPesionerDetailsBinding.accountSuffixLayout.setVisibility(View.GONE);
                } else if (option.getOptionName().equalsIgnoreCase("BANK")) {
                    activityRenteVikPesionerDetailsBinding.bankSelect.setTitle("Agency");
                    activityRenteVikPesionerDetailsBinding.accountNumberInput.setEditTextTitle("Account Number (Pension)");
                    isAccountSuffixReq = false;
                    activityRenteVikPesionerDetailsBinding.accountSuffixLayout.setVisibility(View.GONE);
                } else if (option.getOptionName().equalsIgnoreCase("Uttar Pradesh Treasury-Sub Treasuries")) {
                    activityRenteVikPesionerDetailsBinding.bankSelect.setTitle(option.getOptionName());
                    activityRenteVikPesionerDetailsBinding.accountNumberInput.setEditTextTitle("Account Number (Pension)");
                    isAccountSuffixReq = true;
                    activityRenteVikPesionerDetailsBinding.accountSuffixLayout.setVisibility(View.VISIBLE);
                } else if (option.getOptionName().equalsIgnoreCase("Haryana State Treasury-Sub treasuries")) {
                    activityRenteVikPesionerDetailsBinding.bankSelect.setTitle(option.getOptionName());
                    activityRenteVikPesionerDetailsBinding.accountNumberInput.setEditTextTitle("Unique Payee Code (UCP)");
                    activityRenteVikPesionerDetailsBinding.accountSuffixLayout.setVisibility(View.GONE);
                    isAccountSuffixReq = false;
                } else {
                    activityRenteVikPesionerDetailsBinding.bankSelect.setTitle(option.getOptionName());
                    activityRenteVikPesionerDetailsBinding.accountNumberInput.setEditTextTitle("Account Number (Pension)");
                    activityRenteVikPesionerDetailsBinding.accountSuffixLayout.setVisibility(View.GONE);
                    isAccountSuffixReq = false;
                }
                if (isNetworkConnected()) {
                    showLoading();
                    // Looks up the disbursing code by the same index, so distributedAgencies must
                    // match the agency sheet order, including the single-row case.
                    renteVikPesionerDetailsViewModel.getBankNames(distributedAgencies.get(index).optString("disbursing_code"));
                } else {
                    showToast(getString(R.string.er_no_internet_connection));
                }
                break;

        }
    }

    @Override
    public void onSelectClick(String selectId) {
        if (selectId.equalsIgnoreCase("pensioner_type")) {
            BottomSheetFilterDialog bottomSheetFragment = BottomSheetFilterDialog.newInstance("Please Select Value", activityRenteVikPesionerDetailsBinding.pensionTypeSelect.getBottomSheetList());
            bottomSheetFragment.setOnBottomSheetItemListener(new BottomSheetItemForwarder(this, 15));
            bottomSheetFragment.show(getSupportFragmentManager(), selectId);
        } else if (selectId.equalsIgnoreCase("sanctioning_authority")) {
            BottomSheetFilterDialog bottomSheetFragment = BottomSheetFilterDialog.newInstance("Please Select Value", activityRenteVikPesionerDetailsBinding.sanctioningAuthoritySelect.getBottomSheetList());
            bottomSheetFragment.setOnBottomSheetItemListener(new BottomSheetItemForwarder(this, 15));
            bottomSheetFragment.show(getSupportFragmentManager(), selectId);
        } else if (selectId.equalsIgnoreCase("distributed_agency")) {
            BottomSheetFilterDialog bottomSheetFragment = BottomSheetFilterDialog.newInstance("Please Select Value", activityRenteVikPesionerDetailsBinding.distributingAgencySelect.getBottomSheetList());
            bottomSheetFragment.setOnBottomSheetItemListener(new BottomSheetItemForwarder(this, 15));
            bottomSheetFragment.show(getSupportFragmentManager(), selectId);
        } else if (selectId.equalsIgnoreCase("bank_list")) {
            BottomSheetFilterDialog bottomSheetFragment = BottomSheetFilterDialog.newInstance("Please Select Value", activityRenteVikPesionerDetailsBinding.bankSelect.getBottomSheetList());
            bottomSheetFragment.setOnBottomSheetItemListener(new BottomSheetItemForwarder(this, 15));
            bottomSheetFragment.show(getSupportFragmentManager(), selectId);
        }
    }
}
