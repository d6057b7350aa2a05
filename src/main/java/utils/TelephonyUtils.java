package utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * The network facts a call record keeps (TRAI call quality): the device position, the serving
 * cell's signal strength, operator, phone and network type, roaming, the contact name of a number
 * and the state a position lies in. Values the device does not give are empty strings.
 */
public final class TelephonyUtils {

    private TelephonyUtils() {
    }

    /** The newest last known position of any provider, or null without permission or fix. */
    @SuppressLint("MissingPermission")
    public static Location getLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (Exception ignored) {
                // Provider gone.
            }
        }
        return best;
    }

    /** Signal strength of the serving cell in dBm, as text; "" when unknown. */
    public static String getCellSignalStrength(Context context) {
        CellInfo cell = MpinUtils.servingCell(context);
        int dbm = Integer.MAX_VALUE;
        if (cell instanceof CellInfoLte) {
            dbm = ((CellInfoLte) cell).getCellSignalStrength().getDbm();
        } else if (cell instanceof CellInfoGsm) {
            dbm = ((CellInfoGsm) cell).getCellSignalStrength().getDbm();
        } else if (cell instanceof CellInfoWcdma) {
            dbm = ((CellInfoWcdma) cell).getCellSignalStrength().getDbm();
        } else if (cell instanceof CellInfoCdma) {
            dbm = ((CellInfoCdma) cell).getCellSignalStrength().getDbm();
        }
        return dbm == Integer.MAX_VALUE ? "" : String.valueOf(dbm);
    }

    public static String getOperatorName(Context context) {
        return MpinUtils.getOperatorName(context);
    }

    /** The short name of an Indian operator the network name stands for, or the name itself. */
    public static String getOperatorAlias(String operatorName) {
        if (operatorName == null) {
            return "";
        }
        String name = operatorName.toLowerCase(Locale.ROOT);
        if (name.contains("airtel")) {
            return "AIRTEL";
        }
        if (name.contains("jio")) {
            return "JIO";
        }
        if (name.contains("vodafone") || name.contains("idea") || name.startsWith("vi")) {
            return "VI";
        }
        if (name.contains("bsnl") || name.contains("cellone")) {
            return "BSNL";
        }
        if (name.contains("mtnl") || name.contains("dolphin")) {
            return "MTNL";
        }
        return operatorName.toUpperCase(Locale.ROOT);
    }

    /** The display name of the contact with this number, or "" when none matches. */
    public static String getContactName(Context context, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                return name != null ? name : "";
            }
        } catch (Exception e) {
            AppLogger.e("TelephonyUtils", "contact lookup", e);
        }
        return "";
    }

    /** GSM, CDMA, SIP or NONE. */
    public static String getPhoneType(Context context) {
        TelephonyManager tm = MpinUtils.telephony(context);
        if (tm == null) {
            return "NONE";
        }
        switch (tm.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            default:
                return "NONE";
        }
    }

    /** 2G, 3G, 4G, 5G or "" for the current data network. */
    @SuppressLint("MissingPermission")
    public static String getNetworkClass(Context context) {
        TelephonyManager tm = MpinUtils.telephony(context);
        if (tm == null) {
            return "";
        }
        int type;
        try {
            type = tm.getDataNetworkType();
        } catch (SecurityException e) {
            type = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        switch (type) {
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

    @SuppressLint("MissingPermission")
    public static boolean isDataRoaming(Context context) {
        TelephonyManager tm = MpinUtils.telephony(context);
        try {
            return tm != null && tm.isDataRoamingEnabled() && tm.isNetworkRoaming();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isNetworkRoaming(Context context) {
        TelephonyManager tm = MpinUtils.telephony(context);
        return tm != null && tm.isNetworkRoaming();
    }

    /** The state (admin area) the position lies in, from the geocoder; "" when unknown. */
    public static String getStateName(Context context, String latitude, String longitude) {
        if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty() || !Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.ENGLISH)
                    .getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAdminArea() != null) {
                return addresses.get(0).getAdminArea();
            }
        } catch (Exception e) {
            AppLogger.e("TelephonyUtils", "geocoder", e);
        }
        return "";
    }
}
