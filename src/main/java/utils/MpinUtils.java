package utils;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import app.files.Md5Utils;

import java.security.MessageDigest;
import java.util.List;

/**
 * Device and account values the Java screens put into their requests: the MPIN hash, device id,
 * OS, make and model, app version, the serving cell (MCC, MNC, LAC, cell id) and the operator.
 * The hashes are the ones the Kotlin screens send (Md5Utils), so both log in to the same server.
 * Values the device does not give (no permission, no SIM) are empty strings.
 */
public final class MpinUtils {

    private MpinUtils() {
    }

    public static String getMpinWithSalt(String mpin) {
        return Md5Utils.getMpinWithSalt(mpin);
    }

    public static String getMD5(String text) {
        return Md5Utils.getMD5(text);
    }

    public static String getDeviceId(Context context) {
        return Md5Utils.getDeviceId(context);
    }

    public static String getMobileOS() {
        return Md5Utils.getMobileOS();
    }

    public static String getMobileOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionCode(Context context) {
        return Md5Utils.getAppVersionCode(context);
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Base64 of the SHA-1 of the app's signing certificate (the form the OTP retriever uses). */
    @SuppressWarnings("deprecation")
    public static String getHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            AppLogger.e("MpinUtils", "hash key", e);
        }
        return "";
    }

    /** The first e-mail address among the device's accounts, or "". */
    public static String getEmail(Context context) {
        try {
            Account[] accounts = AccountManager.get(context).getAccounts();
            for (Account account : accounts) {
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    return account.name;
                }
            }
        } catch (Exception e) {
            // No permission to read accounts.
        }
        return "";
    }

    /**
     * The IMEI is not given to apps since Android 10 (and needs READ_PHONE_STATE before), so the
     * requests carry it empty, like the Kotlin screens' CommonParams.
     */
    public static String getDeviceImei(Context context) {
        return "";
    }

    /** The subscriber id (IMSI), restricted the same way as the IMEI: sent empty. */
    public static String getImsiNumber(Context context) {
        return "";
    }

    /** "true" when RootDetector finds the device rooted, else "false" (the requests' "rot" field). */
    public static String isRooted(Context context) {
        return String.valueOf(app.files.RootDetector.isDeviceRooted(context));
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = telephony(context);
        String name = tm != null ? tm.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }

    /** Mobile country code: the first three digits of the network operator. */
    public static String getMCC(Context context) {
        String operator = networkOperator(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** Mobile network code: the digits after the country code. */
    public static String getMNC(Context context) {
        String operator = networkOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    /** Location area code (GSM/WCDMA) or tracking area code (LTE) of the serving cell. */
    public static String getLAC(Context context) {
        CellInfo cell = servingCell(context);
        if (cell instanceof CellInfoGsm) {
            return valid(((CellInfoGsm) cell).getCellIdentity().getLac());
        }
        if (cell instanceof CellInfoWcdma) {
            return valid(((CellInfoWcdma) cell).getCellIdentity().getLac());
        }
        if (cell instanceof CellInfoLte) {
            return valid(((CellInfoLte) cell).getCellIdentity().getTac());
        }
        return "";
    }

    public static String getCellId(Context context) {
        CellInfo cell = servingCell(context);
        if (cell instanceof CellInfoGsm) {
            CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
            return valid(id.getCid());
        }
        if (cell instanceof CellInfoWcdma) {
            CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
            return valid(id.getCid());
        }
        if (cell instanceof CellInfoLte) {
            CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
            return valid(id.getCi());
        }
        return "";
    }

    static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String networkOperator(Context context) {
        TelephonyManager tm = telephony(context);
        String operator = tm != null ? tm.getNetworkOperator() : null;
        return operator != null ? operator : "";
    }

    /** The registered (serving) cell, or null without the location permission. */
    static CellInfo servingCell(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return null;
        }
        try {
            List<CellInfo> cells = tm.getAllCellInfo();
            if (cells != null) {
                for (CellInfo cell : cells) {
                    if (cell.isRegistered()) {
                        return cell;
                    }
                }
            }
        } catch (SecurityException e) {
            // Permission revoked meanwhile.
        }
        return null;
    }

    private static String valid(int value) {
        return value == Integer.MAX_VALUE || value < 0 ? "" : String.valueOf(value);
    }
}
