/*
 * Holds the device, app and session values that go with each request, serialized by Gson under the
 * short keys named in each @SerializedName. The fields stay null until initCommonParams (reading a
 * StorageRepository) or init (reading a DataManager) runs; both fill every field the same way.
 * getInstance builds a fresh object and fills it through init.
 */
package in.gov.norbelix.negd.g2c.kotlin.utils;

import java.io.Serializable;

import android.content.Context;
import android.os.Build;

import app.repository.StorageRepository;
import in.gov.norbelix.negd.g2c.data.DataManager;
import app.ui.DeviceUtils;

import com.google.gson.annotations.SerializedName;

public class CommonParams implements Serializable {

    @SerializedName("osver")
    public String osVersion;
    @SerializedName("pkg")
    public String packageName;
    @SerializedName("mnc")
    public String mobileNetworkCode;
    @SerializedName("lac")
    public String locationAreaCode;
    @SerializedName("clid")
    public String clientId;
    @SerializedName("ver")
    public String version;
    @SerializedName("acc")
    public String accuracy;
    @SerializedName("lat")
    public String latitude;
    @SerializedName("lon")
    public String longitude;
    @SerializedName("peml")
    public String primaryEmail;
    @SerializedName("tkn")
    public String token;
    @SerializedName("lang")
    public String language;
    /** The app's language, as the service and chat calls name it. */
    @SerializedName("applang")
    public String appLanguage;
    @SerializedName("aadhr")
    public String aadhaarNumber;
    @SerializedName("node")
    public String nodeId;
    @SerializedName("rot")
    public String rootStatus;
    /**
     * Both fill methods store the fixed word "app" here, not the device model.
     */
    @SerializedName("mod")
    public String model;
    @SerializedName("mcc")
    public String mobileCountryCode;
    @SerializedName("did")
    public String deviceId;
    @SerializedName("imei")
    public String imei;
    @SerializedName("imsi")
    public String imsi;
    /**
     * Both fill methods store Build.MANUFACTURER under this key.
     */
    @SerializedName("hmk")
    public String hmacKey;
    /**
     * Both fill methods store Build.MODEL under this key.
     */
    @SerializedName("hmd")
    public String hmacDigest;
    @SerializedName("os")
    public String osName;


    /**
     * Fills the device and session fields every request carries: device id, make, model, OS and
     * app version from the device, mode "app", and the token, location, language, node and Aadhaar
     * number from the stored preferences. A missing preference becomes an empty string.
     */
    public void initCommonParams(Context context, StorageRepository storageRepository) {
        // The device id comes from DeviceUtils on every call, not from the stored preferences.
        deviceId = DeviceUtils.INSTANCE.getDeviceId(context);
        // These fields and the fixed ones below are set to "" rather than left null, so Gson,
        // which skips null fields by default, still writes each key.
        imei = "";
        imsi = "";
        hmacKey = Build.MANUFACTURER;
        hmacDigest = Build.MODEL;
        osName = "Android";
        osVersion = Build.VERSION.RELEASE;
        packageName = context.getPackageName();
        try {
            // Looks up this app's own package; an int versionCode of 42 becomes "42", and any
            // exception from the lookup leaves version as "".
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            version = "";
        }
        rootStatus = "";
        mobileCountryCode = "";
        mobileNetworkCode = "";
        locationAreaCode = "";
        clientId = "";
        primaryEmail = "";
        model = "app";
        accuracy = "";
        // The second argument is the default for an absent key; orEmpty still turns a null result
        // into "".
        latitude = orEmpty(storageRepository.getStringSharedPreference("PrefUserLat", ""));
        longitude = orEmpty(storageRepository.getStringSharedPreference("PrefUserLon", ""));
        // An absent locale gives "en", but a null result becomes "" through orEmpty, not "en".
        language = orEmpty(storageRepository.getStringSharedPreference("PrefSelectedLocale", "en"));
        // The same value is sent under both "lang" and "applang".
        appLanguage = language;
        token = orEmpty(storageRepository.getStringSharedPreference("PrefToken", ""));
        nodeId = orEmpty(storageRepository.getStringSharedPreference("PrefNode", ""));
        // The Aadhaar number is read through the encrypted preference getter, not the plain one
        // used above.
        aadhaarNumber = orEmpty(storageRepository.getEncryptedStringPreference("PrefAadhaarNumber", ""));
    }

    /**
     * The same fields as initCommonParams, read through the Java screens' DataManager.
     */
    public void init(Context context, DataManager dataManager) {
        // Repeats initCommonParams step for step, so a change to one fill method must be made in
        // the other to keep both request shapes alike.
        deviceId = DeviceUtils.INSTANCE.getDeviceId(context);
        imei = "";
        imsi = "";
        hmacKey = Build.MANUFACTURER;
        hmacDigest = Build.MODEL;
        osName = "Android";
        osVersion = Build.VERSION.RELEASE;
        packageName = context.getPackageName();
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            version = "";
        }
        rootStatus = "";
        mobileCountryCode = "";
        mobileNetworkCode = "";
        locationAreaCode = "";
        clientId = "";
        primaryEmail = "";
        model = "app";
        accuracy = "";
        latitude = orEmpty(dataManager.getStringPreference("PrefUserLat", ""));
        longitude = orEmpty(dataManager.getStringPreference("PrefUserLon", ""));
        language = orEmpty(dataManager.getStringPreference("PrefSelectedLocale", "en"));
        appLanguage = language;
        token = orEmpty(dataManager.getStringPreference("PrefToken", ""));
        nodeId = orEmpty(dataManager.getStringPreference("PrefNode", ""));
        aadhaarNumber = orEmpty(dataManager.getEncryptedStringPreference("PrefAadhaarNumber", ""));
    }

    /** A new CommonParams filled by init. */
    public static CommonParams getInstance(Context context, DataManager dataManager) {
        // Filled through the DataManager path; callers holding a StorageRepository call
        // initCommonParams on their own instance.
        CommonParams params = new CommonParams();
        params.init(context, dataManager);
        return params;
    }

    /**
     * Turns null into "" and returns any other value unchanged, so "en" stays "en".
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
