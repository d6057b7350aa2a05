/*
 * Starts a call record. When the MyCall status preference is "true", it builds a TraiData row with
 * the number, call type, isSynced "false", and the start cell, operator, signal, network, location
 * and contact name. It then inserts the row for InsertToDBCallEndWorker to load by number later.
 * Each run opens its own Room database and closes it in finally, whatever the outcome. The worker
 * returns failure only when an exception is thrown; otherwise it returns success, including when
 * recording is switched off.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;

import java.util.Date;

import utils.AppLogger;
import utils.MpinUtils;
import utils.TelephonyUtils;

public class InsertToDbCallStartWorker extends Worker {
    public final AppDatabase database;
    public final AppPreferencesHelper preferences;
    public final Context context;
    public String callType;
    public String phoneNumber;
    public Date startTime;

    public InsertToDbCallStartWorker(@NonNull Context context,
                                     @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        // Built per worker instance rather than shared. fallbackToDestructiveMigration makes Room
        // drop and recreate the tables when the schema version changes without a migration,
        // instead of failing.
        this.database = Room.databaseBuilder(context,AppDatabase.class,"UMANG_DB_NEW")
                .fallbackToDestructiveMigration()
                .build();
        this.preferences = new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");

    }

    @NonNull
    @Override
    public Result doWork() {
        Context mContext = context;
        try {
            phoneNumber = getInputData().getString("number");
            callType = getInputData().getString("callType");

            startTime = new Date();
            Date lastCallTime = CallReceiver.lastCallTime;

            AppLogger.d("CallReceiver", "in InsertToDBTask doInBackground " + phoneNumber + "...." + callType);

            // The gate is a string comparison, so any value but "true" (ignoring case) skips
            // recording.
            boolean isTrai = preferences.getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_STATUS, "false").equalsIgnoreCase("true");
            if (isTrai) {
                AppLogger.d("CallReceiver", new Object[]{"startTimeOfCall : " + startTime.getTime()});
                Location loc;
                String startLon = "";
                String startLat = "";
                String startLonRad = "";
                String startLatRad = "";
                loc = TelephonyUtils.getLocation(mContext);
                // Without a location fix the coordinate fields stay empty strings.
                if (loc != null) {
                    startLon = "" + loc.getLongitude();
                    startLat = "" + loc.getLatitude();
                    startLonRad = "" + Math.toRadians(loc.getLongitude());
                    startLatRad = "" + Math.toRadians(loc.getLatitude());
                }

                    TraiData trai = new TraiData();
                    trai.setNumber(phoneNumber);
                    trai.setCallType(callType);
                    trai.setIsSynced("false");
                    trai.setStartCellId(MpinUtils.getCellId(mContext));
                    trai.setStartMnc(MpinUtils.getMNC(mContext));
                    trai.setStartMcc(MpinUtils.getMCC(mContext));
                    trai.setStartLac(MpinUtils.getLAC(mContext));
                    trai.setStartOperatorName(TelephonyUtils.getOperatorName(mContext));
                    trai.setStartOperatorAlias("" + TelephonyUtils.getOperatorAlias(TelephonyUtils.getOperatorName(mContext)));
                    // The end worker parses this value as an int to average it, so a non-numeric
                    // reading leaves the average empty.
                    trai.setStartSignalStrength(TelephonyUtils.getCellSignalStrength(mContext));
                    trai.setPhoneType(TelephonyUtils.getPhoneType(mContext));
                    trai.setNetworkType(TelephonyUtils.getNetworkClass(mContext));
                    trai.setStartCellSignalStrength(TelephonyUtils.getCellSignalStrength(mContext));
                    trai.setStartTimeOfCall("" + startTime.getTime());
                    trai.setStartLat(startLat);
                    trai.setStartlon(startLon);
                    trai.setStartLatRad(startLatRad);
                    trai.setStartLonRad(startLonRad);
                    trai.setName(TelephonyUtils.getContactName(context,phoneNumber));
                    // The end worker finds this row through getTraiDataByNumber using the same
                    // number.
                    database.traiDao().insertTraiData(trai);

            }
        } catch (Exception e) {
            AppLogger.e(e.toString());
            return Result.failure();
        } finally {
            // Runs after the try or catch has picked its result, so the database closes on both
            // success and failure.
            database.close();
        }
        return Result.success();
    }
}
