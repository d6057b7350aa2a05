/*
 * Completes the call record once a call ends. It stamps the current time as the end time and as
 * the shared CallReceiver.lastCallTime, then reads the location. Next it asks the call log for the
 * call's duration and stops with success if the log has no match ("0"). Otherwise it loads the
 * TraiData row that InsertToDbCallStartWorker saved for the number and fills in the end-of-call
 * cell, operator, signal, location and roaming fields. It stores the integer average of start and
 * end signal strength, then updates the row. Any exception turns into Result.failure().
 */
package in.gov.norbelix.negd.g2c.ui.base.trai;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;

import java.util.Date;

import utils.AppLogger;
import utils.MpinUtils;
import utils.TelephonyUtils;

public class InsertToDBCallEndWorker extends Worker {
    /**
     * Comes from AppDatabase.getDataBase, unlike the start worker, which builds and closes its own
     * Room instance.
     */
    public final AppDatabase database;
    public final Context context;
    public String callType;
    public String phoneNumber;
    public Date startTime;

    public InsertToDBCallEndWorker(@NonNull Context context,
                                   @NonNull WorkerParameters params) {
        super(context, params);
        this.context=context;
        database = AppDatabase.getDataBase(context);
        AppPreferencesHelper preferences = new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");

    }

    @NonNull
    @Override
    public Result doWork() {
        Context mContext = context;
        try {
            phoneNumber = getInputData().getString("number");
            callType = getInputData().getString("callType");
            Date lastcallTime = CallReceiver.lastCallTime;

            // Despite the name, this is the moment the call end is handled. It is written as the
            // end time at the setEndTimeOfCall step.
            startTime = new Date();
            CallReceiver.lastCallTime = startTime;
            AppLogger.d("CallReceiver", "in InsertToDBTask doInBackground " + phoneNumber + "...." + callType);
            AppLogger.d("CallReceiver", new Object[]{"startTimeOfCall : " + startTime.getTime()});
            Location loc = null;
            String startLon = "";
            String startLat = "";
            String startLonRad = "";
            String startLatRad = "";
            String altitude = "";
            String speed = "";
            loc = TelephonyUtils.getLocation(mContext);
            if (loc != null) {
                startLon = "" + loc.getLongitude();
                startLat = "" + loc.getLatitude();
                altitude = "" + loc.getAltitude();
                speed = "" + loc.getSpeed();
                startLonRad = "" + Math.toRadians(loc.getLongitude());
                startLatRad = "" + Math.toRadians(loc.getLatitude());
            }
            String callDuration = CallReceiver.getLastCallDetails(context, phoneNumber);
            // A "0" duration means no call-log row matched the number, so nothing is updated. An
            // empty string (no call-log permission) does not match and the update goes ahead.
            if (callDuration.equalsIgnoreCase("0"))
                return Result.success();
        String end = "";
        String start;
        TraiData trai = null;

            try {

                // Both strengths must parse as ints. Example: start "-90" and end "-70" give (-90
                // + -70) / 2 = "-80", and Java's division truncates toward zero, so -91 and -70
                // also give "-80". A parse failure or a missing row leaves the average as "". If
                // the failure comes before the end reading, end also stays "".
                trai = database.traiDao().getTraiDataByNumber(phoneNumber);
                start = trai.getStartSignalStrength();
                end = TelephonyUtils.getCellSignalStrength(context);
                start = "" + ((Integer.parseInt(start) + Integer.parseInt(end))) / 2;
            } catch (Exception e) {
                e.printStackTrace();
                start = "";
            }

                // A missing row leaves trai null here, so this throws and the outer catch returns
                // failure.
                trai.setName(TelephonyUtils.getContactName(context,phoneNumber));
                    trai.setEndCellId(MpinUtils.getCellId(mContext));
                    trai.setEndMcc(MpinUtils.getMCC(mContext));
                    trai.setEndMnc(MpinUtils.getMNC(mContext));
                    trai.setEndLac(MpinUtils.getLAC(mContext));
                    trai.setEndOperatorName(TelephonyUtils.getOperatorName(mContext));
                    trai.setEndOperatorAlias("" + TelephonyUtils.getOperatorAlias(TelephonyUtils.getOperatorName(mContext)));
                    trai.setEndSignalStrength(end);
                    trai.setAverageSignalStrength(start);
                    trai.setCallDuration(callDuration);
                    trai.setEndCellSignalStrength(end);
                    trai.setEndTimeOfCall("" + startTime.getTime());
                    // The variables named start* hold the location read at call end.
                    trai.setEndLon(startLon);
                    trai.setEndLat(startLat);
                    trai.setEndLatRad(startLatRad);
                    trai.setEndLonRad(startLonRad);
                    trai.setSpeed(speed);
                    trai.setAltitude(altitude);
                    trai.setIsRoaming("" + TelephonyUtils.isDataRoaming(mContext));
                    trai.setIsNetworkRoaming("" + TelephonyUtils.isNetworkRoaming(mContext));

                    trai.setStateName(TelephonyUtils.getStateName(mContext, startLat, startLon));


                    database.traiDao().updateTraiData(trai);

            // Holds the job in the running state one second longer, so observers of this work see
            // SUCCEEDED only after the pause.
            Thread.sleep(1000);
            return Result.success();
        } catch (Exception e) {
            AppLogger.e(e.toString());
            return Result.failure();
        }
    }
}
