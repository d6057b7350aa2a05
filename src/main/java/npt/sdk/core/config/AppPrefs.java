package npt.sdk.core.config;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ixnebex.myspeed.common.NPTApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Preferences and device helpers of the speed test. The first call with a Context keeps the
 * application context for the helpers that take none.
 */
public class AppPrefs {
    public static final String TAG = "AppPrefs";
    public static final String PREFS_NAME = "myspeed_prefs";

    private static AppPrefs instance;
    private static Context appContext;
    private static String deviceId = "";

    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    private static SharedPreferences prefs(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static int getIntValue(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    /**
     * A setting may be stored as text (settings screens keep strings) or as a number.
     */
    public static int getIntSetting(Context context, String key, int defValue) {
        SharedPreferences sp = prefs(context);
        try {
            return Integer.parseInt(sp.getString(key, String.valueOf(defValue)).trim());
        } catch (ClassCastException e) {
            return sp.getInt(key, defValue);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void log(String message) {
        if (!NPTApplication.autoStart) Log.d(TAG, message);
    }

    /**
     * Appends a time-stamped line to the given file in the data folder.
     */
    public static void writeDebugLog(String fileName, String message) {
        if (NPTApplication.dataDir == null) return;
        try (OutputStreamWriter out = new OutputStreamWriter(
                new FileOutputStream(new File(NPTApplication.dataDir, fileName), true), StandardCharsets.UTF_8)) {
            out.write(System.currentTimeMillis() + " " + message + "\n");
        } catch (IOException e) {
            Log.w(TAG, "writeDebugLog: " + e.getMessage());
        }
    }

    public static Object fromJson(String json, Class<?> type) {
        return new Gson().fromJson(json, type);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void copyAsset(Context context, String assetName, String destPath) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            copy(in, destPath);
        }
    }

    public static void copyFile(File source, String destPath) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            copy(in, destPath);
        }
    }

    private static void copy(InputStream in, String destPath) throws IOException {
        File dest = new File(destPath);
        if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Session ids and report folder names: the install id and the local start time, for example
     * 3f2a..._20261215_101530.
     */
    public static String createSessionId(String uuid, long time) {
        return uuid + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(time));
    }

    public static String getReportFolderName(String uuid, long time) {
        return createSessionId(uuid, time);
    }

    public static float round(int places, Float value) {
        return new java.math.BigDecimal(Float.toString(value)).setScale(places, java.math.RoundingMode.HALF_UP).floatValue();
    }

    /**
     * A measured value for display: Kbps values of 1000 and more are shown in Mbps, milliseconds
     * as whole numbers. "1534.8" Kbps gives "1.53 Mbps".
     */
    public static String convertValue(String value, String unit) {
        if (value == null || value.isEmpty() || value.equals("-")) return "-";
        try {
            float v = Float.parseFloat(value);
            if (unit != null && unit.equalsIgnoreCase("Kbps")) {
                return v >= 1000f ? round(2, v / 1000f) + " Mbps" : round(2, v) + " Kbps";
            }
            if (unit != null && unit.equalsIgnoreCase("ms")) {
                return Math.round(v) + " ms";
            }
            return round(2, v) + (unit == null ? "" : " " + unit);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * Names the network a script was prepared for: "NONE", "WIFI" or MOBILE_ with the radio
     * subtype, for example MOBILE_LTE.
     */
    public static String getNetworkId(NetworkInfo info) {
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        String subtype = info.getSubtypeName();
        return "MOBILE" + (subtype == null || subtype.isEmpty() ? "" : "_" + subtype.replace(' ', '_'));
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static int getWifiRssi(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null || wm.getConnectionInfo() == null ? 0 : wm.getConnectionInfo().getRssi();
    }

    public static String getSignalLabel(int dbm) {
        return String.valueOf(dbm);
    }

    public static String getTechnology(Context context) {
        return isWifi(context) ? "WiFi" : getTechName(getRadioType(context));
    }

    public static int getRadioType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getNetworkType();
        } catch (SecurityException e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    public static String getGeneration(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "";
        }
    }

    public static String getTechName(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "EDGE";
            case TelephonyManager.NETWORK_TYPE_UMTS: return "UMTS";
            case TelephonyManager.NETWORK_TYPE_CDMA: return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EVDO_0: return "EVDO_0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A: return "EVDO_A";
            case TelephonyManager.NETWORK_TYPE_1xRTT: return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_HSDPA: return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA: return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA: return "HSPA";
            case TelephonyManager.NETWORK_TYPE_IDEN: return "IDEN";
            case TelephonyManager.NETWORK_TYPE_EVDO_B: return "EVDO_B";
            case TelephonyManager.NETWORK_TYPE_LTE: return "LTE";
            case TelephonyManager.NETWORK_TYPE_EHRPD: return "EHRPD";
            case TelephonyManager.NETWORK_TYPE_HSPAP: return "HSPA+";
            case TelephonyManager.NETWORK_TYPE_NR: return "NR";
            default: return "UNKNOWN";
        }
    }

    public static boolean hasNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getNetworkOperatorName() != null && !tm.getNetworkOperatorName().isEmpty();
    }

    /**
     * The operator of the registered network, upper-cased when asked.
     */
    public static String getNetworkOperatorName(boolean upperCase) {
        if (appContext == null) return "";
        TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
        return upperCase ? name.toUpperCase(Locale.getDefault()) : name;
    }

    public static String getUniqueId(Context context) {
        String uuid = getString(context, "uuid", "");
        if (!uuid.isEmpty()) return uuid;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static void setDeviceId(String id) {
        deviceId = id == null ? "" : id;
    }

    public static String getDeviceDetails(Context context) {
        return Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.DEVICE + ";SDK" + Build.VERSION.SDK_INT + ";" + deviceId;
    }

    /**
     * Signs a request URL for a report: HMAC-SHA256 keyed with the install id, Base64.
     */
    public static String encrypt(String text) {
        try {
            String key = appContext == null ? "" : getString(appContext, "uuid", "");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((key.isEmpty() ? "myspeed" : key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            return "";
        }
    }

    public static HttpURLConnection openConnection(String url, String method, boolean useCaches) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        prepare(connection, method, useCaches);
        return connection;
    }

    /**
     * An HTTPS connection that trusts the certificate copied to the data folder (crt/api_myspeed.crt)
     * when there is one, and the system's trust otherwise.
     */
    public static HttpURLConnection openSecureConnection(Context context, String url, String method, boolean useCaches) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        File certFile = new File(NPTApplication.dataDir + "/crt/api_myspeed.crt");
        if (connection instanceof HttpsURLConnection && certFile.exists()) {
            try (InputStream in = new FileInputStream(certFile)) {
                Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                keyStore.setCertificateEntry("myspeed", certificate);
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, tmf.getTrustManagers(), null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
            } catch (Exception e) {
                throw new IOException("certificate: " + e.getMessage(), e);
            }
        }
        prepare(connection, method, useCaches);
        return connection;
    }

    private static void prepare(HttpURLConnection connection, String method, boolean useCaches) throws IOException {
        connection.setRequestMethod(method);
        connection.setUseCaches(useCaches);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoInput(true);
        if ("POST".equalsIgnoreCase(method)) connection.setDoOutput(true);
    }

    /**
     * The network is back: sends the reports queued while it was away (resultArray_N), newest
     * first, and stops at the first one that fails.
     */
    public static void onConnected(Context context) {
        int size = getInt(context, "resultArraySize", 0);
        for (int i = size - 1; i >= 0; i--) {
            String data = getString(context, "resultArray_" + i, null);
            if (data != null) {
                try {
                    String url = AppConfig.submitUrl + "?tm=" + System.currentTimeMillis();
                    HttpURLConnection connection = openConnection(url, "POST", false);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8)) {
                        out.write(data.replace(AppConfig.keyPlaceholder, encrypt(url)));
                    }
                    int code = connection.getResponseCode();
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                            code == 200 ? connection.getInputStream() : connection.getErrorStream()))) {
                        while (reader.readLine() != null) {
                            // drain
                        }
                    }
                    if (code != 200) return;
                } catch (Exception e) {
                    log("onConnected: report not sent: " + e.getMessage());
                    return;
                }
            }
            remove(context, "resultArray_" + i);
            putInt(context, "resultArraySize", i);
        }
    }
}
