package app.shared.core.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the old screens: analytics, keyboard, the common request fields and OTP parsing.
 */
public class AppUtils {
    private static final String TAG = "AppUtils";
    /** Where the tour pages' image names are served. */
    public static final String IMAGE_BASE_URL = "https://app.norbelix.gov.in/umang/images/";
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    public static void trackScreen(Context context, String screenName) {
        Log.d(TAG, "screen: " + screenName);
    }

    public static void trackEvent(Context context, String category, String action, String label, String screen) {
        Log.d(TAG, "event: " + action + " " + label + " (" + screen + ")");
    }

    /**
     * A touch anywhere outside a text field hides the keyboard; applied to every view under root.
     */
    public static void setupParentView(final Activity activity, View root) {
        if (!(root instanceof EditText)) {
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(activity);
                    return false;
                }
            });
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupParentView(activity, group.getChildAt(i));
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The fields every request of the old screens carries: language, mobile number and token of
     * the session, device id, platform and OS version.
     */
    public static JSONObject getBaseRequestJson(Context context) throws JSONException {
        PrefManager prefs = new PrefManager(context);
        JSONObject json = new JSONObject();
        json.put("lang", prefs.getString(PrefManager.KEY_LANGUAGE, "en"));
        json.put("mno", prefs.getString(PrefManager.KEY_MOBILE_NUMBER, ""));
        json.put("tkn", prefs.getString(PrefManager.KEY_TOKEN, ""));
        json.put("did", getUniqueDeviceCode(context));
        json.put("os", "Android");
        json.put("osver", String.valueOf(Build.VERSION.SDK_INT));
        json.put("mod", "app");
        return json;
    }

    /** The first run of exactly six digits in the message, or "". */
    public static String extractOtp(String message) {
        if (message == null) return "";
        Matcher m = OTP.matcher(message);
        return m.find() ? m.group(1) : "";
    }

    /**
     * The "wadh" of an Aadhaar authentication: Base64 of the SHA-256 of the request's
     * version and flags, for example "2.5OYYNN".
     */
    public static String generateWadh(String flags) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(flags.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    public static String getUniqueDeviceCode(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id.toLowerCase(Locale.US);
    }

    /** A full URL for an image name; a name that already is a URL stays as it is. */
    public static String getImageUrl(String image) {
        if (image == null || image.isEmpty() || image.contains("://")) return image;
        return IMAGE_BASE_URL + image;
    }

    /**
     * Scales the text of every TextView under root by the font size chosen in the settings
     * (PrefManager KEY_FONT_SIZE, a factor such as "1.15"; none leaves the text as it is).
     */
    public static void applyFont(Context context, View root) {
        float factor;
        try {
            factor = Float.parseFloat(new PrefManager(context).getString(PrefManager.KEY_FONT_SIZE, "1"));
        } catch (NumberFormatException e) {
            factor = 1f;
        }
        if (factor != 1f) scaleText(root, factor);
    }

    private static void scaleText(View view, float factor) {
        if (view instanceof android.widget.TextView) {
            android.widget.TextView text = (android.widget.TextView) view;
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * factor);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scaleText(((ViewGroup) view).getChildAt(i), factor);
            }
        }
    }

    /**
     * A value kept by the old screens, as sent. This generation keeps no secret at rest (the MPIN
     * travels in the intent that opens the profile form), so there is nothing to decrypt.
     */
    public static String decryptValue(Context context, String value) {
        return value;
    }

    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * The OTP resends allowed, from the server's retry text "OTP|IVR" (for example "3|2"); a
     * single number counts for both.
     */
    public static String getOtpRetryCount(String retryText) {
        return retryPart(retryText, 0);
    }

    /** The OTP calls (IVR) allowed, from the same retry text. */
    public static String getIvrRetryCount(String retryText) {
        return retryPart(retryText, 1);
    }

    private static String retryPart(String retryText, int index) {
        String[] parts = (retryText == null ? "" : retryText).split("\\|");
        String part = parts[Math.min(index, parts.length - 1)].trim();
        return part.matches("[0-9]+") ? part : "0";
    }

    /**
     * The name of the user's own folder (downloads, documents) under the app's storage folders:
     * the user id with characters a folder name can't hold replaced, or "guest" without one.
     */
    public static String getUserFolderName(Context context, String userId) {
        if (userId == null || userId.trim().isEmpty()) return "guest";
        return userId.trim().replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static String getUserDirectoryName(Context context, String userId) {
        return getUserFolderName(context, userId);
    }

    public static String getUserFolder(Context context, String userId) {
        return getUserFolderName(context, userId);
    }

    public static void setupUi(Activity activity, View root) {
        setupParentView(activity, root);
    }

    public static void setupRootView(Activity activity, View root) {
        setupParentView(activity, root);
    }

    /** The time now as the chat shows it under a message, e.g. "05:30 PM". */
    public static String currentTimeText() {
        return new java.text.SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new java.util.Date());
    }

    public static void logScreen(Context context, String screenName) {
        trackScreen(context, screenName);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject getBaseParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    public static JSONObject getCommonParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /** The type of the content at uri (by the resolver, else by its file extension), or "". */
    public static String getMimeType(Context context, android.net.Uri uri) {
        String type = "content".equals(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        if (type == null) {
            String ext = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
        }
        return type == null ? "" : type;
    }

    /** Shows the message as a long toast. */
    public static void showMessage(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * The Base64 text of a document kept in the user's Torvolin folder on external storage
     * (UMANG/Torvolin/<user folder>/fileName), or "" when it can't be read.
     */
    public static String getFileBase64(Context context, String fileName) {
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(),
                "UMANG/Torvolin/" + getUserDirectoryName(context, new UserSession(context).getUserId()));
        try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(dir, fileName))) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) out.write(chunk, 0, n);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return getUniqueDeviceCode(context);
    }

    /** The platform the requests name ("pltfrm"). */
    public static String getPlatform() {
        return "android";
    }

    /** The X-REQUEST-UV header: a value unique to the request. */
    public static String getRequestUv() {
        return app.files.RequestStampUtils.getUniqueNumber();
    }

    public static String getUserDir(Context context, String userId) {
        return getUserFolderName(context, userId);
    }

    public static String getDeviceMake(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    /** Whether the url is a Torvolin (document locker) page, which the app opens in its own screens. */
    public static boolean isTorvoLinUrl(String url) {
        return url != null && url.toLowerCase(Locale.US).contains("torvolin");
    }

    public static void setupUI(Activity activity, View root) {
        setupParentView(activity, root);
    }

    public static void setScreenName(Context context, String screenName) {
        trackScreen(context, screenName);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject createRequestJson(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject createBaseRequest(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /** The stored profile of the logged-in user as JSON text ("{}" when none). */
    public static String getUserInfoJson(Context context) {
        String json = new PrefManager(context).getString(PrefManager.KEY_PROFILE, "");
        return json == null || json.isEmpty() ? "{}" : json;
    }

    public static String getMobileNumber(Context context) {
        return new PrefManager(context).getString(PrefManager.KEY_MOBILE_NUMBER, "");
    }

    /** "Y" when an Aadhaar number is linked to the profile, else "N". */
    public static String getAadharStatus(Context context) {
        return "true".equalsIgnoreCase(new PrefManager(context).getString(PrefManager.KEY_AADHAAR_LINKED, "")) ? "Y" : "N";
    }

    /**
     * An MPIN as the old screens send it before Encryptor hashes it: the digits as typed (trimmed),
     * so registration, login and change all hash the same text.
     */
    public static String prepareMpin(Context context, String mpin) {
        return mpin == null ? "" : mpin.trim();
    }

    public static String processMpin(Context context, String mpin) {
        return prepareMpin(context, mpin);
    }

    private static final int[] SECURITY_QUESTION_IDS = {in.gov.norbelix.negd.g2c.R.string.common_security_question_id_1,
            in.gov.norbelix.negd.g2c.R.string.common_security_question_id_2,
            in.gov.norbelix.negd.g2c.R.string.common_security_question_id_3,
            in.gov.norbelix.negd.g2c.R.string.common_security_question_id_4,
            in.gov.norbelix.negd.g2c.R.string.common_security_question_id_5};
    private static final int[] SECURITY_QUESTION_TEXTS = {in.gov.norbelix.negd.g2c.R.string.ms_secds_q1,
            in.gov.norbelix.negd.g2c.R.string.ms_secds_q2, in.gov.norbelix.negd.g2c.R.string.ms_secds_q3,
            in.gov.norbelix.negd.g2c.R.string.ms_secds_q4, in.gov.norbelix.negd.g2c.R.string.ms_secds_q5};

    /** The app's security questions (texts), in the order of getSecurityQuestionIds. */
    public static java.util.ArrayList<String> getSecurityQuestions(Context context) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (int res : SECURITY_QUESTION_TEXTS) list.add(context.getString(res));
        return list;
    }

    /** The ids the server knows the security questions by, in the order of getSecurityQuestions. */
    public static java.util.ArrayList<String> getSecurityQuestionIds(Context context) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (int res : SECURITY_QUESTION_IDS) list.add(context.getString(res));
        return list;
    }

    public static java.util.ArrayList<String> getQuestionTexts(Context context) {
        return getSecurityQuestions(context);
    }

    public static java.util.ArrayList<String> getQuestionIds(Context context) {
        return getSecurityQuestionIds(context);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject getCommonRequestParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    public static String getHashedMpin(Context context, String mpin) {
        return prepareMpin(context, mpin);
    }

    /** The common request fields (see getBaseRequestJson) for a device registration. */
    public static JSONObject getDeviceInfoJson(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    public static void logScreenView(Context context, String screenName) {
        trackScreen(context, screenName);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject buildRequestParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /** Applies the text size chosen in the settings under root (see applyFont). */
    public static void applyLayout(Context context, View root) {
        applyFont(context, root);
    }

    /** The app's languages: code, English name, name in the language (as utils.LanguageUtils). */
    private static final String[][] LANGUAGES = {
            {"en", "English", "English"}, {"hi", "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940"},
            {"as", "Assamese", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be"}, {"bn", "Bengali", "\u09ac\u09be\u0982\u09b2\u09be"},
            {"gu", "Gujarati", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"}, {"kn", "Kannada", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1"},
            {"ml", "Malayalam", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"}, {"mr", "Marathi", "\u092e\u0930\u093e\u0920\u0940"},
            {"or", "Odia", "\u0b13\u0b21\u0b3c\u0b3f\u0b06"}, {"pa", "Punjabi", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40"},
            {"ta", "Tamil", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"}, {"te", "Telugu", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"},
            {"ur", "Urdu", "\u0627\u0631\u062f\u0648"}};

    private static java.util.ArrayList<String> languageColumn(int column) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (String[] language : LANGUAGES) list.add(language[column]);
        return list;
    }

    public static java.util.ArrayList<String> getLanguageCodes() {
        return languageColumn(0);
    }

    public static java.util.ArrayList<String> getEnglishLanguageNames(Context context) {
        return languageColumn(1);
    }

    public static java.util.ArrayList<String> getRegionalLanguageNames(Context context) {
        return languageColumn(2);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject getRequestParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /**
     * A server date ("yyyy-MM-dd HH:mm:ss", or with a 'T') as the lists show it, e.g. "05 Mar 2024,
     * 04:30 PM"; text in another form is shown as it is.
     */
    public static String formatDate(String date) {
        if (date == null) return "";
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                java.util.Date parsed = new java.text.SimpleDateFormat(pattern, Locale.US).parse(date.trim());
                if (parsed != null) {
                    return new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(parsed);
                }
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return date;
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject buildRequestBody(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /** Base64 of the SHA-1 of the app's signing certificate ("" when it can't be read). */
    @SuppressWarnings("deprecation")
    public static String getKeyHash(Context context) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) return "";
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signatures[0].toByteArray());
            return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    /** "yes" when the device shows signs of being rooted (app.files.RootDetector), else "no". */
    public static String isDeviceRooted() {
        return app.files.RootDetector.isDeviceRooted() ? "yes" : "no";
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.files.NetworkUtils.isNetworkConnected(context);
    }

    /** A link without its own address opens its service by the service's id. */
    public static boolean shouldOpenServiceById(String url) {
        return url == null || url.trim().isEmpty() || "null".equalsIgnoreCase(url.trim());
    }

    /**
     * Opens a stored service's page (WebActivity) by its id, with where it was opened from; a
     * service that isn't stored opens nothing.
     */
    public static void openService(Activity activity, String serviceId, String sourceTab, String sourceSection,
                                   String sourceState, String sourceBanner) {
        app.shared.core.db.DatabaseHelper db = app.shared.core.db.DatabaseHelper.getInstance(activity);
        app.core.common.model.ServiceItem3 service = db.getServiceById(serviceId);
        if (service == null) return;
        android.content.Intent intent = new android.content.Intent(activity, in.soldenex.umang.activities.WebActivity.class);
        intent.putExtra("service_id", serviceId);
        intent.putExtra("service_name", service.getServiceName());
        intent.putExtra("service_url", db.getServiceUrl(serviceId));
        intent.putExtra("source_tab", sourceTab);
        intent.putExtra("source_section", sourceSection);
        intent.putExtra("source_state", sourceState);
        intent.putExtra("source_banner", sourceBanner);
        activity.startActivity(intent);
    }

    public static java.util.ArrayList<String> getNativeLanguageNames(Context context) {
        return getRegionalLanguageNames(context);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject getRequestJson(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /** The mobile number the account is registered with. */
    public static String getRegisteredMobile(Context context) {
        return getMobileNumber(context);
    }

    public static void setUpParentView(Activity activity, View root) {
        setupParentView(activity, root);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject getBaseRequestParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    /** A spinner dialog with the message, shown at once; the back key does not close it. */
    public static android.app.ProgressDialog showProgressDialog(Context context, String message) {
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Closes a dialog showProgressDialog gave, if it still shows. */
    public static void dismissProgressDialog(android.app.ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The month of a date "dd/MM/yyyy" as the date pickers show it, e.g. "Mar" ("" when not a date). */
    public static String getMonthName(String date) {
        return formatDayMonthYear(date, "MMM");
    }

    /** The weekday of a date "dd/MM/yyyy", e.g. "Tue" ("" when not a date). */
    public static String getWeekDay(String date) {
        return formatDayMonthYear(date, "EEE");
    }

    private static String formatDayMonthYear(String date, String pattern) {
        try {
            java.util.Date parsed = new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date);
            return new java.text.SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
        } catch (java.text.ParseException | NullPointerException e) {
            return "";
        }
    }

    /** A date "dd/MM/yyyy" and a time "HH:mm" as "yyyy-MM-dd HH:mm" (the notifications' order); "" when not a date. */
    public static String combineDateTime(String date, String time) {
        String[] parts = date == null ? new String[0] : date.split("/");
        if (parts.length != 3) return "";
        return parts[2] + "-" + parts[1] + "-" + parts[0] + " " + (time == null || time.isEmpty() ? "00:00" : time);
    }

    /** A dialog with the title and the message, closed with OK. */
    public static void showDialog(Context context, String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The day of a server date as the history's headers show it, e.g. "05 Mar 2024" (the text when not a date). */
    public static String formatDateHeader(String date) {
        String formatted = formatDate(date);
        int comma = formatted.indexOf(',');
        return comma > 0 ? formatted.substring(0, comma) : formatted;
    }

    /** Whether two server dates fall on the same day. */
    public static boolean isSameDate(String first, String second) {
        return formatDateHeader(first).equals(formatDateHeader(second));
    }

    /** A size in bytes as the document lists show it, e.g. "12 KB", "1.5 MB". */
    public static String formatSize(double bytes) {
        if (bytes < 1024) return Math.round(bytes) + " B";
        if (bytes < 1024 * 1024) return Math.round(bytes / 1024) + " KB";
        return String.format(Locale.US, "%.1f MB", bytes / (1024 * 1024));
    }

    /** The request of the issued documents' list: the common fields, a tracking stamp and the Torvolin token. */
    public static JSONObject getIssuedDocsRequest(Context context) throws JSONException {
        JSONObject request = getBaseRequestJson(context);
        request.put("trkr", String.valueOf(System.currentTimeMillis()));
        request.put("utkn", new PrefManager(context).getString(PrefManager.TORVOLIN_TOKEN, ""));
        return request;
    }

    /** Where a downloaded document of the user is kept: UMANG/Torvolin/<user folder>/name on external storage. */
    public static String getDownloadFilePath(Context context, String fileName) {
        return android.os.Environment.getExternalStorageDirectory() + "/UMANG/Torvolin/"
                + getUserDirectoryName(context, new UserSession(context).getUserId()) + "/" + fileName;
    }

    /** The app's folder under the shared folders (pictures, downloads): "UMANG". */
    public static String getAppFolderName(Context context) {
        return "UMANG";
    }

    /** The gallery's picker of pictures; the picture comes back as request 2019. */
    public static void openGallery(Activity activity) {
        activity.startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_PICK)
                .setType("image/*"), 2019);
    }

    /** The camera, keeping its picture at the target; it comes back as request 2016. */
    public static void openCamera(Activity activity, android.net.Uri target) {
        activity.startActivityForResult(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, target)
                .addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 2016);
    }

    /**
     * Where the profile picture comes from: the camera (its permissions asked as request 1101) or
     * the gallery (request 1104), and "Remove" for a picture already set. The screen's permission
     * result opens the camera or the gallery.
     */
    public static void showImageSourceDialog(final Activity activity, android.net.Uri target, boolean camera,
                                             boolean hasPic) {
        java.util.List<String> options = new java.util.ArrayList<>();
        if (camera) options.add(activity.getString(in.gov.norbelix.negd.g2c.R.string.take_photo));
        options.add(activity.getString(in.gov.norbelix.negd.g2c.R.string.choose_from_gallery));
        if (hasPic) options.add(activity.getString(in.gov.norbelix.negd.g2c.R.string.remove));
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setItems(options.toArray(new String[0]), (dialog, which) -> {
                    String chosen = options.get(which);
                    if (chosen.equals(activity.getString(in.gov.norbelix.negd.g2c.R.string.take_photo))) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{
                                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1101);
                    } else if (chosen.equals(activity.getString(in.gov.norbelix.negd.g2c.R.string.choose_from_gallery))) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{
                                android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1104);
                    } else if (activity instanceof in.soldenex.umang.activities.UpdateProfileScreen) {
                        ((in.soldenex.umang.activities.UpdateProfileScreen) activity).removeProfilePic();
                    }
                }).show();
    }
}
