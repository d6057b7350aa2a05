/*
 * Collects SIM operator data for up to two SIM slots and hands it to ResultDispatcher as a Bundle.
 * onCreate checks READ_PHONE_STATE: if it is granted, collectSimInfo runs and the activity
 * finishes; otherwise the permission is requested and onRequestPermissionsResult finishes the job.
 * collectSimInfo reads an MCC/MNC/operator table from the mcc_mnc.csv asset and matches each SIM
 * against it. On API 23 and later it uses SubscriptionManager; on older releases it uses IMSI
 * strings from SimIdentifiers plus device identifiers that getInstance gathers once, by
 * reflection, into the static telephonyInfo. The reflection helpers try method names in turn and
 * signal a miss with ReflectionException.
 */
package com.ixnebex.myspeed.dualsim;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import npt.sdk.core.telephony.ResultDispatcher;
import npt.sdk.core.telephony.SimIdentifiers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TelephonyInfo extends Activity {
    /**
     * Cached by getInstance and reused on later calls, so the identifiers and ready flags reflect
     * the first call only.
     */
    public static TelephonyInfo telephonyInfo;
    /**
     * Filled only on the static instance built by getInstance; on the launched activity it stays
     * null.
     */
    public String imeiSIM1 = null;
    public String imeiSIM2 = null;
    public boolean isSIM1Ready;
    public boolean isSIM2Ready;
    public TelephonyManager tm;
    /**
     * Starts as an empty Bundle, which is what gets delivered if the permission is denied.
     */
    public Bundle result;


    /**
     * Must run before collectSimInfo, which uses tm on API 23 and later.
     */
    public final void initialize() {
        tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        result = new Bundle();
    }

    public String getImeiSIM1() {
        return imeiSIM1;
    }

    public String getImeiSIM2() {
        return imeiSIM2;
    }

    /**
     * Returns an empty Bundle when READ_PHONE_STATE is missing, after asking for it. Otherwise it
     * fills mcc1, mnc1 and operator_name1, the same keys for slot 2, and is_dual_sim. On API 23
     * and later, slots with no table match get 0 and "". On older releases, keys for unmatched
     * slots are left out, and is_dual_sim is only set when two SIMs are detected.
     */
    public Bundle collectSimInfo() {
        Bundle simBundle = new Bundle();
        int sim1MCC = 0, sim1MNC = 0, sim2MCC = 0, sim2MNC = 0;
        String sim1OperatorName = "", sim2OperatorName = "";
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPhonePermission(this);
        } else {

            //we assume that device has max 2 SIM cards...
            BufferedReader reader = null;
            // Parallel lists indexed by CSV row: column 0 is the MCC, 1 the MNC, 2 the operator
            // name and 3 a country name. Lookups pair them by index, so each row is expected to
            // carry all four columns.
            ArrayList<Integer> mccList = new ArrayList<Integer>();
            ArrayList<Integer> mncList = new ArrayList<Integer>();
            ArrayList<String> telecomNameList = new ArrayList<String>();
            ArrayList<String> countryNameList = new ArrayList<String>();

            try {
                reader = new BufferedReader(
                        new InputStreamReader(getAssets().open("mcc_mnc.csv")));

                String mLine;
                while ((mLine = reader.readLine()) != null) {
                    String x = "line : " + mLine;
                    // Rows are split on commas with no quoting. The first two fields go through
                    // Integer.valueOf, so a non-numeric value there throws NumberFormatException,
                    // which is not an IOException and so leaves this method.
                    String[] splits = mLine.split(",");

                    if (splits.length > 0)
                        mccList.add(Integer.valueOf(splits[0]));
                    if (splits.length > 1)
                        mncList.add(Integer.valueOf(splits[1]));
                    if (splits.length > 2)
                        telecomNameList.add(splits[2]);
                    if (splits.length > 3)
                        countryNameList.add(splits[3]);
                }
            } catch (IOException e) {
                // A missing or unreadable asset leaves the lists partly or wholly empty, so no SIM
                // matches and the slot values stay 0 and "".
                e.printStackTrace();
            } finally {
                // Closing in finally releases the asset stream whichever way reading ends.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only a phone count of exactly 2 counts as dual SIM here; any other count yields
                // just is_dual_sim false.
                int phoneCount = tm.getPhoneCount();
                if (phoneCount == 2) {
                    SubscriptionManager sm = (SubscriptionManager) getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    // Entries are taken in list order, so index 0 and 1 are the first and second
                    // active subscriptions.
                    List<SubscriptionInfo> sil = sm.getActiveSubscriptionInfoList();
                    if (sil == null) {
                        // no active subscriptions
                        sil = new ArrayList<SubscriptionInfo>();
                    }
                    //MCC info
                    int[] simOC = new int[2];
                    int[] simMNC = new int[2];
                    // With fewer than two active subscriptions, get throws
                    // IndexOutOfBoundsException for the missing entry, leaving its MCC and MNC at
                    // 0.
                    for (int i = 0; i < phoneCount; i++) {
                        try {
                            SubscriptionInfo subscriptionInfo = sil.get(i);
                            simOC[i] = subscriptionInfo.getMcc();
                            simMNC[i] = subscriptionInfo.getMnc();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                    // The first table row whose MCC and MNC both equal the SIM's wins; for
                    // example, MCC 310 with MNC 260 picks the first row holding 310,260. Comparing
                    // an int with an Integer unboxes it, so values compare numerically.
                    for (int i = 0; i < 2; i++) {
                        for (int j = 0; j < mccList.size(); j++) {
                            if ((simOC[i] == mccList.get(j)) && (simMNC[i] == mncList.get(j))) {
                                if (i == 0) {
                                    sim1MCC = simOC[i];
                                    sim1MNC = simMNC[i];
                                    sim1OperatorName = telecomNameList.get(j);
                                } else {
                                    sim2MCC = simOC[i];
                                    sim2MNC = simMNC[i];
                                    sim2OperatorName = telecomNameList.get(j);
                                }
                                break;
                            }
                        }
                    }
                    simBundle.putInt("mnc1", sim1MNC);
                    simBundle.putInt("mnc2", sim2MNC);
                    simBundle.putInt("mcc1", sim1MCC);
                    simBundle.putInt("mcc2", sim2MCC);
                    simBundle.putString("operator_name1", sim1OperatorName);
                    simBundle.putString("operator_name2", sim2OperatorName);
                    // Set to true whenever the device reports two phone slots, even if neither
                    // slot matched the table.
                    simBundle.putBoolean("is_dual_sim", true);
                } else {
                    simBundle.putBoolean("is_dual_sim", false);
                }
            } else {

                // On releases before API 23, the cached device identifiers only help decide
                // whether two SIMs are present; operator data comes from the IMSIs.
                String imeiSIM1 = TelephonyInfo.getInstance(this).getImeiSIM1();
                String imei1 = "imei1: " + imeiSIM1;
                if (TextUtils.isEmpty(imeiSIM1)) {
                    String linex = "imsi1: " + SimIdentifiers.getImsiSim1();
                }

                String imeiSIM2 = TelephonyInfo.getInstance(this).getImeiSIM2();
                String imei2 = "imei2: " + imeiSIM2;
                if (TextUtils.isEmpty(imeiSIM2)) {
                    String linex = "imsiSIM2: " + SimIdentifiers.getImsiSim2();
                }

                String imsiSIM2 = SimIdentifiers.getImsiSim2();
                String imsiSIM1 = SimIdentifiers.getImsiSim1();

                // Treated as dual SIM when any pair of identifiers from the two slots is
                // non-empty: both IMSIs, both device identifiers, or one slot's device identifier
                // with the other slot's IMSI.
                if (!TextUtils.isEmpty(imsiSIM1) && !TextUtils.isEmpty(imsiSIM2) || !TextUtils.isEmpty(imeiSIM1) && !TextUtils.isEmpty(imeiSIM2) || !TextUtils.isEmpty(imeiSIM1) && !TextUtils.isEmpty(imsiSIM2) || !TextUtils.isEmpty(imeiSIM2) && !TextUtils.isEmpty(imsiSIM1)) {
                    String line = "imsiSIM1: " + imsiSIM1 + " imsiSIM2: " + imsiSIM2 + " imei1: " + imeiSIM1 + " imei2: " + imeiSIM2;
                    simBundle.putBoolean("is_dual_sim", true);

                    if (!TextUtils.isEmpty(imsiSIM1)) {
                        // An IMSI starts with a 3-digit MCC followed by the MNC, and the MNC is
                        // tried first as 3 digits. For IMSI 310260123456789 this gives MCC 310 and
                        // MNC 260; parseInt drops leading zeros, so "001" becomes 1. A string
                        // shorter than 6 characters throws StringIndexOutOfBoundsException.
                        int sim1MccVal = Integer.parseInt(imsiSIM1.substring(0, 3));
                        int sim1MncVal = Integer.parseInt(imsiSIM1.substring(3, 6));


                        // There is no break, so when several rows match, the last one's values end
                        // up in the bundle.
                        for (int i = 0; i < countryNameList.size(); i++) {
                            if ((sim1MccVal == mccList.get(i)) && (sim1MncVal == mncList.get(i))) {

                                String telecom1 = telecomNameList.get(i);
                                sim1MNC = sim1MncVal;
                                sim1MCC = sim1MccVal;
                                sim1OperatorName = telecom1;

                                simBundle.putInt("mnc1", sim1MncVal);
                                simBundle.putInt("mcc1", sim1MccVal);
                                simBundle.putString("operator_name1", telecom1);

                            }
                        }
                        // no match with a 3-digit MNC, retry with a 2-digit one
                        if (sim1MNC == 0) {
                            // For the example IMSI 310260123456789, the retry reads MNC 26 from
                            // characters 3 and 4.
                            sim1MccVal = Integer.parseInt(imsiSIM1.substring(0, 3));
                            sim1MncVal = Integer.parseInt(imsiSIM1.substring(3, 5));

                            for (int i = 0; i < countryNameList.size(); i++) {
                                if ((sim1MccVal == mccList.get(i)) && (sim1MncVal == mncList.get(i))) {

                                    String telecom1 = telecomNameList.get(i);
                                    sim1OperatorName = telecom1;

                                    simBundle.putInt("mnc1", sim1MncVal);
                                    simBundle.putInt("mcc1", sim1MccVal);
                                    simBundle.putString("operator_name1", telecom1);
                                }
                            }
                        }
                    }
                    // Slot 2 follows the same 3-digit then 2-digit MNC steps as slot 1.
                    if (!TextUtils.isEmpty(imsiSIM2)) {
                        //"Sim2 IMSI available"
                        int sim2MccVal = Integer.parseInt(imsiSIM2.substring(0, 3));
                        int sim2MncVal = Integer.parseInt(imsiSIM2.substring(3, 6));

                        String telecom2 = "";
                        for (int i = 0; i < countryNameList.size(); i++) {

                            if ((sim2MccVal == mccList.get(i)) && (sim2MncVal == mncList.get(i))) {
                                telecom2 = telecomNameList.get(i);
                                sim2MNC = sim2MncVal;
                                sim2MCC = sim2MccVal;
                                sim2OperatorName = telecom2;

                                simBundle.putInt("mnc2", sim2MncVal);
                                simBundle.putInt("mcc2", sim2MccVal);
                                simBundle.putString("operator_name2", telecom2);


                            }
                        }
                        // Only the bundle entries leave this method; the local sim2 values just
                        // steer this retry check.
                        if (sim2MNC == 0) {
                            sim2MccVal = Integer.parseInt(imsiSIM2.substring(0, 3));
                            sim2MncVal = Integer.parseInt(imsiSIM2.substring(3, 5));
                            for (int i = 0; i < countryNameList.size(); i++) {
                                if ((sim2MccVal == mccList.get(i)) && (sim2MncVal == mncList.get(i))) {
                                    telecom2 = telecomNameList.get(i);
                                    sim2MNC = sim2MncVal;
                                    sim2OperatorName = telecom2;

                                    simBundle.putInt("mnc2", sim2MncVal);
                                    simBundle.putInt("mcc2", sim2MccVal);
                                    simBundle.putString("operator_name2", telecom2);
                                }
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(imsiSIM1) || TextUtils.isEmpty(imsiSIM2)) {
                    // Reached when no identifier pair was found. Only an available slot 1 IMSI is
                    // looked up here, with the same two MNC lengths, and is_dual_sim is not set.
                    if (!TextUtils.isEmpty(imsiSIM1)) {
                        int sim1MccVal = Integer.parseInt(imsiSIM1.substring(0, 3));
                        int sim1MncVal = Integer.parseInt(imsiSIM1.substring(3, 6));

                        for (int i = 0; i < countryNameList.size(); i++) {
                            if ((sim1MccVal == mccList.get(i)) && (sim1MncVal == mncList.get(i))) {
                                String telecom1 = telecomNameList.get(i);
                                sim1MNC = sim1MncVal;
                                sim1MCC = sim1MccVal;
                                sim1OperatorName = telecom1;

                                simBundle.putInt("mnc1", sim1MncVal);
                                simBundle.putInt("mcc1", sim1MccVal);
                                simBundle.putString("operator_name1", telecom1);
                            }
                        }
                        if (sim1MNC == 0) {
                            sim1MccVal = Integer.parseInt(imsiSIM1.substring(0, 3));
                            sim1MncVal = Integer.parseInt(imsiSIM1.substring(3, 5));

                            for (int i = 0; i < countryNameList.size(); i++) {
                                if ((sim1MccVal == mccList.get(i)) && (sim1MncVal == mncList.get(i))) {
                                    String telecom1 = telecomNameList.get(i);
                                    sim1MNC = sim1MncVal;
                                    sim1OperatorName = telecom1;

                                    simBundle.putInt("mnc1", sim1MncVal);
                                    simBundle.putInt("mcc1", sim1MccVal);
                                    simBundle.putString("operator_name1", telecom1);

                                }
                            }
                        }
                    }
                } else if (TextUtils.isEmpty(imsiSIM1) && !TextUtils.isEmpty(imsiSIM2)) {
                    // Only slot 2 has an IMSI here. It is looked up the same way, and is_dual_sim
                    // is again not set.
                    int sim2MccVal = Integer.parseInt(imsiSIM2.substring(0, 3));
                    int sim2MncVal = Integer.parseInt(imsiSIM2.substring(3, 6));
                    String telecom2 = "";
                    for (int i = 0; i < countryNameList.size(); i++) {
                        if ((sim2MccVal == mccList.get(i)) && (sim2MncVal == mncList.get(i))) {
                            telecom2 = telecomNameList.get(i);
                            sim2MNC = sim2MncVal;
                            sim2MCC = sim2MccVal;
                            sim2OperatorName = telecom2;

                            simBundle.putInt("mnc2", sim2MncVal);
                            simBundle.putInt("mcc2", sim2MccVal);
                            simBundle.putString("operator_name2", telecom2);
                        }
                    }
                    if (sim2MNC == 0) {
                        sim2MccVal = Integer.parseInt(imsiSIM2.substring(0, 3));
                        sim2MncVal = Integer.parseInt(imsiSIM2.substring(3, 5));
                        for (int i = 0; i < countryNameList.size(); i++) {
                            if ((sim2MccVal == mccList.get(i)) && (sim2MncVal == mncList.get(i))) {
                                telecom2 = telecomNameList.get(i);
                                sim2MNC = sim2MncVal;
                                sim2OperatorName = telecom2;

                                simBundle.putInt("mnc2", sim2MncVal);
                                simBundle.putInt("mcc2", sim2MccVal);
                                simBundle.putString("operator_name2", telecom2);
                            }
                        }
                    }
                }
            }
        }
        // Every path returns this same simBundle, which is empty if the permission was missing.
        return simBundle;
    }

    /**
     * Runs as a short-lived activity that finishes right after delivering, either here or once the
     * permission answer arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // do preparation
        initialize();
        // While the permission is missing, nothing is delivered from here; delivery waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPhonePermission(this);
        } else
        {
            result = collectSimInfo();
            ResultDispatcher.deliver(result);
            this.finish();
        }
    }

    /**
     * The request code 21313 matches requestPhonePermission. A grant runs collectSimInfo. A denial
     * shows a toast and delivers the empty Bundle from initialize, so the receiver gets a result
     * and the activity finishes either way. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // request code used for the READ_PHONE_STATE permission
        if (requestCode == 21313) {
            // Received permission result - phone state

            if (grantResults.length == 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted - collect SIM info
                result = collectSimInfo();
                ResultDispatcher.deliver(result);
                this.finish();
            } else {
                // permission denied
                Toast.makeText(this, "permission is mandatory",
                        Toast.LENGTH_LONG).show();
                ResultDispatcher.deliver(result);
                this.finish();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds the shared instance on the first call with a plain constructor, not through the
     * system, so only its fields are used. Slot 1 starts from getDeviceId, which needs
     * READ_PHONE_STATE, and slot 2 from null. Reflected per-slot methods are then tried in order,
     * and the first name whose two calls both succeed ends the chain. If slot 0 succeeds and slot
     * 1 throws, imeiSIM1 keeps that value unless a later name overwrites it.
     */
    public static TelephonyInfo getInstance(Activity c) {
        if (telephonyInfo == null) {
            telephonyInfo = new TelephonyInfo();

            TelephonyManager telephonyManager = (TelephonyManager) c
                    .getSystemService(Context.TELEPHONY_SERVICE);

            telephonyInfo.imeiSIM1 = telephonyManager.getDeviceId();

            telephonyInfo.imeiSIM2 = null;

            try {
                telephonyInfo.imeiSIM1 = invokeStringMethod(c, "getDeviceIdGemini", 0);
                telephonyInfo.imeiSIM2 = invokeStringMethod(c, "getDeviceIdGemini", 1);
            } catch (ReflectionException e) {
                e.printStackTrace();
                try {
                    telephonyInfo.imeiSIM1 = invokeStringMethod(c, "getDeviceId", 0);
                    telephonyInfo.imeiSIM2 = invokeStringMethod(c, "getDeviceId", 1);
                } catch (ReflectionException e2) {
                    e2.printStackTrace();
                    try {
                        telephonyInfo.imeiSIM1 = invokeStringMethod(c, "getDeviceIdDs", 0);
                        telephonyInfo.imeiSIM2 = invokeStringMethod(c, "getDeviceIdDs", 1);
                    } catch (ReflectionException e3) {
                        e3.printStackTrace();
                        try {
                            telephonyInfo.imeiSIM1 = invokeStringMethod(c, "getDeviceId", 0);
                            telephonyInfo.imeiSIM2 = invokeStringMethod(c, "getDeviceId", 1);
                        } catch (ReflectionException e4) {
                            e4.printStackTrace();
                            try {
                                telephonyInfo.imeiSIM1 = invokeStringMethod(c, "getSimSerialNumberGemini", 0);
                                telephonyInfo.imeiSIM2 = invokeStringMethod(c, "getSimSerialNumberGemini", 1);
                            } catch (ReflectionException e5) {
                                e5.printStackTrace();
                            }
                        }
                    }
                }
            }

            // The ready flags follow the same pattern: slot 1 defaults to the plain getSimState
            // check and slot 2 to false, then two reflected names are tried.
            telephonyInfo.isSIM1Ready = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
            telephonyInfo.isSIM2Ready = false;

            try {
                telephonyInfo.isSIM1Ready = invokeBooleanMethod(c, "getSimStateGemini", 0);
                telephonyInfo.isSIM2Ready = invokeBooleanMethod(c, "getSimStateGemini", 1);
            } catch (ReflectionException e) {
                e.printStackTrace();

                try {
                    telephonyInfo.isSIM1Ready = invokeBooleanMethod(c, "getSimState", 0);
                    telephonyInfo.isSIM2Ready = invokeBooleanMethod(c, "getSimState", 1);
                } catch (ReflectionException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return telephonyInfo;
    }

    /**
     * Calls the named public method that takes a slot index on the TelephonyManager. It reports
     * whether the returned value, read as an int via toString, equals SIM_STATE_READY; a null
     * return gives false. Any failure, from a missing method to a non-numeric result, becomes a
     * ReflectionException carrying the method name, which lets callers move on to the next name.
     */
    public static boolean invokeBooleanMethod(Context context,
                                              String predictedMethodName, int slotID) throws ReflectionException {

        boolean result = false;

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        Class<?> telephonyClass;

        try {
            // Uses the runtime class of the manager, so methods declared on a device's own
            // TelephonyManager subclass can be found. getMethod only sees public methods,
            // inherited ones included.
            telephonyClass = Class.forName(telephonyManager.getClass().getName());

            Method getSimStateGemini = telephonyClass.getMethod(predictedMethodName, int.class);

            Object ob_phone = getSimStateGemini.invoke(telephonyManager, slotID);

            if (ob_phone != null) {
                int simState = Integer.parseInt(ob_phone.toString());
                result = simState == TelephonyManager.SIM_STATE_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ReflectionException(predictedMethodName);
        }

        return result;
    }

    /**
     * Same lookup as invokeBooleanMethod, but returns the result's toString, or null when the
     * method returns null.
     */
    public static String invokeStringMethod(Context context, String predictedMethodName, int slotID) throws ReflectionException {
        String result = null;

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());

            Method method = telephonyClass.getMethod(predictedMethodName, new Class[]{int.class});

            Object ob_phone = method.invoke(telephonyManager, new Object[]{slotID});

            if (ob_phone != null) {
                result = ob_phone.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new ReflectionException(predictedMethodName);
        }
        return result;
    }


    /**
     * The request code passed here must match the one checked in onRequestPermissionsResult;
     * otherwise the answer goes to the superclass and nothing is delivered.
     */
    public final void requestPhonePermission(Activity activity) {

        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                21313);
    }


    /**
     * Signals that a reflected call could not be made or read; its message is the method name that
     * was tried.
     */
    public static class ReflectionException extends Exception {
        public ReflectionException(String predictedMethodName) {
            super(predictedMethodName);
        }
    }
}
