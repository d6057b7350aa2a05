/*
 * Runs as a started service that samples device traffic once per second and appends per-process
 * byte counts as CSV rows to a log file. onCreate loads the time offset and session interval from
 * preferences. onStartCommand opens the log file on a background thread and starts one shared
 * timer whose task compares device-wide byte totals with the last recorded ones and, when traffic
 * moved, writes a row for each running process with nonzero receive and transmit counts. writeLog
 * rolls to a new file when the clock enters a new session slot, renaming the finished file to drop
 * its trailing tilde.
 */
package com.ixnebex.myspeed.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.widget.Toast;

import com.ixnebex.myspeed.R;
import com.ixnebex.myspeed.common.NPTApplication;

import npt.sdk.core.config.AppConfig;
import npt.sdk.core.config.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ThroughputService extends Service {
    public ConnectivityManager connectivityManager;
    public ActivityManager activityManager;
    public String[] dataActivityNames, networkTypeNames;
    public File logFile;
    public String logFileName, logDir;
    public FileOutputStream logStream;
    public AudioManager audioManager;
    /**
     * Static, so it is shared by every instance; onStartCommand only builds one when this is null,
     * so repeated start commands do not stack timers.
     */
    public static Timer timer;
    public int lastState, stateCode;
    /**
     * Counts consecutive ticks skipped while the screen is off and no music plays.
     */
    public static int idleSeconds;
    /**
     * Device-wide bytes since the last tick that recorded traffic; before the first such tick the
     * last totals are 0, so the first delta is the whole total.
     */
    public long rxDelta, txDelta;
    /**
     * Indexes into the name arrays built in onCreate; the shown code leaves both at 0, so every
     * row carries the first name of each array.
     */
    public int dataActivityIndex = 0, networkTypeIndex = 0;
    // milliseconds added to the current time for time stamps and log file slots
    public int timeOffset = 0;
    public long lastTxTotal;
    public long lastRxTotal;
    /**
     * Session slot the open file belongs to; -1 when an override file name is set, which keeps
     * writeLog from rolling over.
     */
    public long timeSlot = -1;

    /**
     * Minutes per log file, replaced from preferences in onCreate; it must be positive, since 0
     * makes the slot division throw ArithmeticException.
     */
    public int sessionInterval = AppConfig.defaultSessionInterval;

    public static String overrideDir = null;
    public static String overrideFileName = null;

    public final void openLogFile() {
        // setup file names and paths
        String logFileName;

        if (overrideFileName == null) {
            String deviceId = AppPrefs.getString(this, "uuid", "");
            // Whole intervals since the epoch: with a 15-minute interval the divisor is 900,000
            // ms, so a time of 1,800,000 ms gives slot 2.
            timeSlot = (System.currentTimeMillis() + timeOffset) / (sessionInterval * 60 * 1000);
            logFileName = "dataReport_" + deviceId + "_" + timeSlot + ".csv";
        } else {
            logFileName = overrideFileName;
            timeSlot = -1;
        }

        if (overrideDir == null) {
            ContextWrapper contextWrapper = new ContextWrapper(this);
            logDir = contextWrapper.getDir("TRAI_PASSIVE", Context.MODE_PRIVATE)
                    .getAbsolutePath();
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
        } else {
            logDir = overrideDir;
        }

        // Also covers an override directory, creating any missing parent directories.
        File logDirFile = new File(logDir);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        // The tilde marks the file as still being written; writeLog strips it when the slot ends.
        this.logFileName = logFileName + "~";

        if (!NPTApplication.autoStart) {
            String s1 = "path=" + logDir;
        }

        if (!NPTApplication.autoStart) {
            String s1 = "filename=" + this.logFileName;
        }

        // open the file
        logFile = new File(logDir, this.logFileName);
        try {
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // Append mode, so reopening the same slot after a restart continues the file instead
            // of truncating it. If opening fails, logStream keeps its prior value.
            logStream = new FileOutputStream(logFile, true);
        } catch (Exception e) {
            // This runs on the opening thread or the timer's, which have no looper, so the toast
            // is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getBaseContext(), "Unable to open file", Toast.LENGTH_LONG).show());

        }
    }

    /**
     * Synchronized because it is called from the timer thread and may close and reopen the stream
     * during a rollover.
     */
    public synchronized void writeLog(String s) {
        try {
            long currentTime = System.currentTimeMillis() + timeOffset;
            // Same formula as openLogFile, so both agree on slot boundaries.
            long newSlot = currentTime / (sessionInterval * 60 * 1000);

            // Example: writing into slot 2 when the time reaches 2,700,000 ms with a 15-minute
            // interval gives new slot 3, so the "_2.csv~" file is closed and renamed to "_2.csv",
            // and a "_3.csv~" file is opened.
            if (timeSlot > 0) {
                if (newSlot != timeSlot) {
                    AppPrefs.writeDebugLog("appDebug.txt", "creating new data log file");
                    try {
                        logStream.close();
                    } catch (Exception e) {
                    }
                    logStream = null;
                    File slotFile = new File(logDir, logFileName);
                    File finishedFile = new File(logDir, this.logFileName.substring(0, this.logFileName.length() - 1));
                    slotFile.renameTo(finishedFile);
                    // Recomputes timeSlot and the file name from the current time.
                    openLogFile();
                }
            }

            logStream.write(s.getBytes());

        } catch (Exception e) {
            if (!NPTApplication.autoStart) {
                String s1 = "" + e.getMessage();
            }
        }
    }


    /**
     * On API 20 and later the screen counts as on when any display is in a state other than off;
     * earlier versions ask PowerManager.
     */
    public final boolean isScreenOn3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            DisplayManager dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
            for (Display display : dm.getDisplays()) {
                if (display.getState() != Display.STATE_OFF) {
                    return true;
                }
            }
            return false;
        } else {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            return pm.isScreenOn();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Preferences are read here, before any start command, so openLogFile already sees the
     * configured interval and offset.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        timeOffset = AppPrefs.getInt(this, "time_offset", 0);
        sessionInterval = AppPrefs.getIntSetting(this, "sessionInterval", AppConfig.defaultSessionInterval);

        NPTApplication.enabled = true;

        dataActivityNames = new String[] {"DATA_ACTIVITY_NONE", "DATA_ACTIVITY_IN", "DATA_ACTIVITY_OUT",
                "DATA_ACTIVITY_INOUT", "DATA_ACTIVITY_DORMANT"};

        // Network type labels selected by networkTypeIndex for the second CSV column.
        networkTypeNames = new String[] {"UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0",
                "EVDO_A", "1xRTT",
                "HSDPA", "HSUPA", "HSPA", "IDEN", "EVDO_B", "LTE", "EHRPD", "HSPA+"};
        stateCode = 10;

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        timer = null;

    }

    @Override
    public void onDestroy() {

        Toast.makeText(this, getString(R.string.app_stopped), Toast.LENGTH_SHORT).show();

        // Clearing the static timer lets the next start command create a fresh one.
        timer.cancel();
        timer = null;

        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TelephonyManager telephonyManager = ((TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE));

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Opened off the main thread, so the first timer ticks can run before logStream is set;
        // writes in that window fail inside writeLog.
        new Thread() {
            public void run() {
                openLogFile();
            }
        }.start();

        Toast.makeText(this, getString(R.string.app_started), Toast.LENGTH_SHORT).show();

        if (timer == null) {
            timer = new Timer();
            // No initial delay and a 1000 ms fixed-rate period, so late ticks are run in quick
            // succession to catch up.
            timer.scheduleAtFixedRate(new TrafficSampleTask(), 0, 1000);
        }

        return super.onStartCommand(intent, flags, startId);

    }

    /**
     * Runs on the timer's thread and reads and updates the service's fields directly.
     */
    public class TrafficSampleTask extends TimerTask {
        @Override
        public void run() {
            boolean isScreenOn = isScreenOn3();
            boolean isMusicActive = audioManager.isMusicActive();

            // while the screen is off and no music plays, sample only once a minute
            if (idleSeconds < 60 && isScreenOn != true && isMusicActive != true) {
                idleSeconds++;
                return;
            }

            idleSeconds = 0; // reset idle counter

            try {
                final PackageManager pm =
                        getApplicationContext().getPackageManager();
                long timeStamp = System.currentTimeMillis() + timeOffset;

                rxDelta = TrafficStats.getTotalRxBytes() - lastRxTotal;
                txDelta = TrafficStats.getTotalTxBytes() - lastTxTotal;

                // On a quiet tick nothing is written and the saved totals stay, so the next delta
                // spans every tick since the last recorded one.
                if (rxDelta <= 0 && txDelta <= 0) {
                    stateCode = lastState;
                } else {
                    List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
                    int count = procInfos.size();

                    if (count > 0) {
                        StringBuilder sb = new StringBuilder();

                        String netName = "NA";
                        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                        if (netInfo != null) {
                            netName = connectivityManager.getActiveNetworkInfo().getTypeName();
                        }

                        // Each row holds time stamp, network type, network name, data activity,
                        // process name, app label, received bytes, sent bytes, music flag and
                        // screen flag.
                        for (int i = 0; i < count; i++) {
                            long rx = TrafficStats.
                                    getUidRxBytes(procInfos.get(i).uid);
                            long tx = TrafficStats.
                                    getUidTxBytes(procInfos.get(i).uid);
                            // Per-UID counts are cumulative since boot, so a process qualifies
                            // once it has ever both received and sent data, and rows report totals
                            // rather than deltas.
                            if (rx > 0 && tx > 0) {
                                String applicationName;
                                try {
                                    // The process name is looked up as a package name; names that
                                    // match no package, such as a process with a suffix, fall back
                                    // to the raw name.
                                    applicationName = (String) pm.getApplicationLabel(pm.getApplicationInfo(procInfos.get(i).processName, PackageManager.GET_META_DATA));
                                } catch (Exception e){
                                    applicationName = procInfos.get(i).processName;
                                }

                                sb.append(timeStamp);
                                sb.append(",");
                                sb.append(networkTypeNames[networkTypeIndex]);
                                sb.append(",");
                                sb.append(netName);
                                sb.append(",");
                                sb.append(dataActivityNames[dataActivityIndex]);
                                sb.append(",");
                                sb.append(procInfos.get(i).processName);
                                sb.append(",");
                                sb.append(applicationName);
                                sb.append(",");
                                // The counters are read again here, so they can be slightly higher
                                // than the values just checked.
                                sb.append(TrafficStats.
                                        getUidRxBytes(procInfos.get(i).uid)); // download
                                sb.append(",");
                                sb.append(TrafficStats.
                                        getUidTxBytes(procInfos.get(i).uid)); // upload
                                sb.append(",");
                                sb.append(isMusicActive ? 1 : 0);
                                sb.append(",");
                                sb.append(isScreenOn ? 1 : 0);
                                sb.append("\n");
                            }

                        }

                        // Written even when no process qualified, and an empty write can still
                        // trigger a slot rollover.
                        writeLog(sb.toString());

                    }

                    // Re-read after writing so the next delta starts from this point.
                    lastRxTotal = TrafficStats.getTotalRxBytes();
                    lastTxTotal = TrafficStats.getTotalTxBytes();
                    lastState = stateCode;
                    stateCode = 1;
                }
            } catch (Exception e) {
                // Catching here keeps an exception from ending the timer thread, which would stop
                // all further sampling.
                e.printStackTrace();
            }
        }

    }
}
