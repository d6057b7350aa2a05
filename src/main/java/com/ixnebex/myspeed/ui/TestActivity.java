/*
 * Runs an interactive speed test screen: it starts and binds a network service and a script-runner
 * service, sends them commands through Messengers, and receives their replies in IncomingHandler
 * on the main thread. onCreate wires the views, binds the services, checks location settings and
 * schedules the test start two seconds later; if the script service is not yet bound by then,
 * startPending defers the start to its connection callback. Each progress reply calls
 * refreshTestView, which reads the current test's measurements from ScriptRunnerService and
 * updates the gauge, the line chart and the labels. The results screen opens only after both
 * message 106 and message 4 have arrived, in either order, with no stop requested. A stop from the
 * dialog or from a network change instead deletes the session's report folder and finishes.
 */
package com.ixnebex.myspeed.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.ixnebex.myspeed.R;
import com.ixnebex.myspeed.common.NPTApplication;
import com.ixnebex.myspeed.common.ScriptState;
import com.ixnebex.myspeed.common.MeasureType;
import com.ixnebex.myspeed.model.SpeedometerView;
import com.ixnebex.myspeed.services.NetworkService;
import com.ixnebex.myspeed.services.ScriptRunnerService;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import com.measurement.sdk.model.Measurement;
import com.measurement.sdk.tests.TestResult;
import lib.speedtest.core.task.LoadDeviceInfoTask;
import lib.speedtest.core.theme.ThemeConfig;
import npt.sdk.core.config.AppPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Passes itself to the GoogleApiClient builder as both the connection callback and the failure
 * listener.
 */
public class TestActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener {
    /**
     * Set as replyTo on every message sent to either service, so their answers reach
     * IncomingHandler. That handler uses the looper of the thread that constructs the activity.
     */
    private final Messenger replyMessenger = new Messenger(new IncomingHandler());
    private LineChart chart;
    private TextView outputView;
    private ProgressDialog progressDialog;
    private LinearLayout initLayout, testLayout;
    /**
     * The completion pair: message 106 sets testFinished and message 4 sets uploadFinished.
     * Whichever arrives second opens ActivityLastResult.
     */
    private boolean testFinished = false;
    private boolean uploadFinished = false;
    /**
     * Stays false until the runnable posted at the end of onCreate fires 20 seconds later. Until
     * then onBackPressed only shows a toast.
     */
    private boolean backAllowed = false;
    public static Activity currentActivity;
    /**
     * Index of the test whose chart is on screen; when a different index arrives, the chart is
     * cleared. It is static and onCreate does not reset it, so its value carries over to a later
     * instance of this activity in the same process.
     */
    public static int lastPosition;
    /**
     * Both flags decide how message 106 is handled: stopRequested means delete the report folder
     * and finish, and networkUnavailable adds the connection dialog first.
     */
    private boolean stopRequested = false;
    private boolean networkUnavailable = false;
    private BroadcastReceiver fragmentRequestReceiver;
    /**
     * Written by a Timer thread 3 seconds after onCreate and read on the main thread in
     * refreshTestView. Before it is set, position 0 keeps the init layout visible.
     */
    private boolean testViewVisible = false;
    private ServiceConnection networkConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName arg0, IBinder binder) {
            networkMessenger = new Messenger(binder);
            networkBound = true;
            // Message 1 goes to the network service as soon as it binds, with replyTo set so it
            // can answer.
            sendToNetwork(1, 0, 0, null);
        }

        public void onServiceDisconnected(ComponentName name) {
            // Clearing the messenger makes later sendToNetwork calls throw; their catch swallows
            // the exception.
            networkBound = false;
            networkMessenger = null;
        }
    };
    private ServiceConnection scriptConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName arg0, IBinder binder) {
            scriptMessenger = new Messenger(binder);
            scriptBound = true;
            // Message 102 is sent first on each bind. A test start that the 2-second runnable
            // deferred follows it.
            sendToScript(102, 0, 0, null);
            if (startPending) {
                startPending = false;
                startTest();
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            scriptBound = false;
            scriptMessenger = null;
        }
    };
    private Messenger networkMessenger;
    private boolean networkBound;
    private Messenger scriptMessenger;
    private boolean scriptBound;
    /**
     * Set by the delayed start runnable when scriptMessenger is still null. It is consumed once by
     * the script connection callback.
     */
    private boolean startPending = false;

    private TextView networkView, techView, signalView;
    private View uploadLine, downloadLine;
    private TextView uploadSpeedView;
    private TextView downloadSpeedView;
    private TextView unitView;

    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;

    /**
     * Asks for updates every 1000 ms at most and at least. It must run before the settings request
     * in connectGoogleApi, because that request reads locationRequest.
     */
    public void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        // 100 = high accuracy priority
        locationRequest.setPriority(100);
    }

    private SpeedometerView speedometer;
    private TextView operatorView, techDialView, coverageView;
    private ImageView timeHourImage;

    /**
     * Plays the rotate_indefinitely animation resource on the time image while the init layout is
     * shown.
     */
    private void startLoadingAnimation() {

        Animation an = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        timeHourImage.startAnimation(an);
    }

    /**
     * Builds a Location Services client, then asks whether the device settings satisfy
     * locationRequest. The result callback handles only the case where the user must act: it opens
     * the system resolution dialog with request code 1034, and onActivityResult receives its
     * outcome.
     */
    private void connectGoogleApi() {
        GoogleApiClient.Builder googleApiClientBuilder = new GoogleApiClient.Builder(this);
        googleApiClientBuilder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        googleApiClientBuilder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        googleApiClientBuilder.addApi(LocationServices.API);
        apiClient = googleApiClientBuilder.build();
        createLocationRequest();
        //Builds a new LocationSettingsRequest builder.
        LocationSettingsRequest.Builder locationSettingsRequestBuilder =
                new LocationSettingsRequest.Builder();
        locationSettingsRequestBuilder.addLocationRequest(locationRequest);
        LocationServices.SettingsApi.checkLocationSettings(apiClient,
                locationSettingsRequestBuilder.build())
                .setResultCallback(new com.google.android.gms.common.api.ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        Status status = ((LocationSettingsResult) locationSettingsResult).getStatus();
                        int statusCode = status.getStatusCode();
                        // 6 = resolution required
                        if (statusCode == 6) {
                            try {
                                // Request code 1034 is also used when message 152 asks for a
                                // resolution.
                                status.startResolutionForResult(TestActivity.this, 1034);
                            } catch (IntentSender.SendIntentException e) {

                                // Stack traces are printed only when NPTApplication.autoStart is
                                // false, a pattern repeated in every catch below.
                                if (!NPTApplication.autoStart) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
        apiClient.connect();
    }

    public void startTest() {
        startScriptTest();
    }

    /**
     * Packs the script name, the start time, isAuto=false and a session ID into message 103. The
     * script name comes from prefs, defaulting to SpeedTest.txt. The start time is the clock plus
     * the stored "time_offset": a clock of 1,000,000 ms with an offset of -500 gives 999,500. That
     * same value also seeds the session ID.
     */
    private void startScriptTest() {
        String scriptName = AppPrefs.getString(this, "scriptName", "SpeedTest.txt");
        Bundle data = new Bundle();
        data.putString("scriptName", scriptName);
        long millisDelta = AppPrefs.getInt(this, "time_offset", 0);
        long testStartTime = System.currentTimeMillis() + millisDelta;
        data.putLong("startTime", testStartTime);
        data.putBoolean("isAuto", false);
        String sessionId = AppPrefs.createSessionId(String.valueOf(AppPrefs.getString(this, "uuid", "")), testStartTime);
        data.putString("sessionId", sessionId);
        sendToScript(103, 0, 0, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays above it.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_test);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setTitle(getString(R.string.your_result));
        }
        if (ThemeConfig.background != null) {
            findViewById(R.id.baseLayout).setBackground(ThemeConfig.background);
        }
        backAllowed = false;
        outputView = (TextView) findViewById(R.id.txt_output);
        chart = (LineChart) findViewById(R.id.chart);
        timeHourImage = (ImageView) findViewById(R.id.img_time_hour);
        initLayout = (LinearLayout) findViewById(R.id.ll_init_layout);
        testLayout = (LinearLayout) findViewById(R.id.ll_test_layout);
        networkView = (TextView) findViewById(R.id.txtNetwork);
        techView = (TextView) findViewById(R.id.txtTech);
        signalView = (TextView) findViewById(R.id.txtSignal);
        speedometer = (SpeedometerView) findViewById(R.id.speedometer_view);
        uploadLine = findViewById(R.id.white_line_below_upload_speed);
        downloadLine = findViewById(R.id.white_line_below_download_speed);
        downloadSpeedView = (TextView) findViewById(R.id.txt_top_download_speed);
        uploadSpeedView = (TextView) findViewById(R.id.txt_top_upload_speed);
        operatorView = (TextView) findViewById(R.id.txt_gauge_operator);
        techDialView = (TextView) findViewById(R.id.txt_dial_tech);
        coverageView = (TextView) findViewById(R.id.txt_dial_coverage);
        TextView mbps = (TextView) findViewById(R.id.mbps);
        TextView unit = (TextView) findViewById(R.id.txt_unit);

        LinearLayout topBar = (LinearLayout) findViewById(R.id.top_bar);
        // ThemeConfig holds color resource IDs, not color values, so each one is resolved through
        // getResources().getColor.
        topBar.setBackgroundColor(getResources().getColor(ThemeConfig.topBarColor));

        downloadSpeedView.setBackgroundColor(getResources().getColor(R.color.umang_semi_white));
        uploadSpeedView.setBackgroundColor(getResources().getColor(R.color.umang_semi_white));
        int white = getResources().getColor(ThemeConfig.textColor);
        int theme = getResources().getColor(ThemeConfig.accentColor);
        uploadLine.setBackgroundColor(theme);
        downloadLine.setBackgroundColor(theme);

        outputView.setTextColor(white);
        networkView.setTextColor(white);
        techView.setTextColor(white);
        signalView.setTextColor(white);
        downloadSpeedView.setTextColor(theme);
        uploadSpeedView.setTextColor(theme);
        operatorView.setTextColor(white);
        techDialView.setTextColor(white);
        coverageView.setTextColor(white);
        mbps.setTextColor(theme);
        unit.setTextColor(theme);

        new LoadDeviceInfoTask(this).execute();

        startLoadingAnimation();

        LineData mCurrentData;
        // Hides the axes and grid and turns off touch. An empty LineData is installed so
        // refreshTestView can add its data set lazily on the first update.
        chart.setDrawGridBackground(false);
        chart.setClickable(false);
        chart.setPinchZoom(false);
        chart.setDescription("");
        XAxis xl = chart.getXAxis();
        xl.setEnabled(false);
        xl.setDrawGridLines(false);
        YAxis yl = chart.getAxisLeft();
        yl.setEnabled(false);
        yl.setDrawGridLines(false);
        YAxis yr = chart.getAxisRight();
        yr.setEnabled(false);
        yr.setDrawGridLines(false);

        mCurrentData = new LineData();
        chart.setData(mCurrentData);
        // startTest runs 2 s after onCreate. If the script service is not bound by then, the test
        // starts once it connects, because sendToScript drops the message while scriptMessenger is null.
        Handler initHandler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                if (scriptMessenger == null) {
                    startPending = true;
                    return;
                }
                startTest();
            }
        };
        // Posted on a Handler bound to the main looper, so startTest runs on the main thread.
        initHandler.postDelayed(r, 2000);
        initLayout.setVisibility(View.VISIBLE);
        currentActivity = this;
        // Stored before startServices and before the delayed start, so startScriptTest reads this
        // script name for the current run.
        if (getIntent().hasExtra("ScriptName")) {
            AppPrefs.putString(this, "scriptName", getIntent().getStringExtra("ScriptName"));
        }
        startServices();

        // Same view ID as the local unit above; this field is the one refreshTestView writes the
        // unit into.
        unitView = (TextView) findViewById(R.id.txt_unit);
        Timer t = new Timer();
        // The TimerTask cancels itself after its single run, 3000 ms after onCreate.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                testViewVisible = true;
                cancel();
            }
        }, 3000);

        // Turns local "FRAGMENT_REQUEST" broadcasts into Messages for replyMessenger, so they take
        // the same path as service replies. A missing WHAT gives -1 and the broadcast is dropped.
        // A missing ARG1 gives -1, which lets message 151 start the sessionDetail branch; a
        // missing ARG2 gives 0.
        fragmentRequestReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final int msgType = intent.getIntExtra("WHAT", -1);
                final int arg1 = intent.getIntExtra("ARG1", -1);
                final int arg2 = intent.getIntExtra("ARG2", 0);
                final Bundle data = intent.getBundleExtra("DATA");
        if (msgType >= 0) {
            Message msg = Message.obtain();
            msg.what = msgType;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            if (data != null) {
                msg.setData(data);
            }
            try {
                replyMessenger.send(msg);
            } catch (RemoteException e) {
                if (!NPTApplication.autoStart) {
                    e.printStackTrace();
                }
            }
        }
    }
        };
        // Unregistered first thing in onDestroy.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(fragmentRequestReceiver,
                new IntentFilter("FRAGMENT_REQUEST"));

        // Keeps the display awake while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        connectGoogleApi();

        final Handler backPressHandler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                backAllowed = true;
            }
        };
        backPressHandler.postDelayed(runnable, 20000);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver, then sends 0 to the network service and 101 to the script
        // service, disconnects the location client and unbinds both services. All steps share one
        // try, so a failure in one skips the steps after it.
        try {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(fragmentRequestReceiver);
            sendToNetwork(0, 0, 0, null);
            sendToScript(101, 0, 0, null);
            if (apiClient != null) {
                apiClient.disconnect();
            }
            // Unbinds through the application context because startServices bound through it.
            getApplicationContext().unbindService(networkConnection);
            getApplicationContext().unbindService(scriptConnection);
        } catch (Exception e) {
            if (!NPTApplication.autoStart) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Builds a pooled Message with replyTo set and sends it to the network service. Any exception
     * is swallowed, including the one thrown while networkMessenger is still null before binding,
     * so the message is lost.
     */
    private void sendToNetwork(int msgType, int arg1, int arg2, Bundle data) {
        Message msg = Message.obtain(null, msgType);
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        if (data != null) {
            msg.setData(data);
        }
        msg.replyTo = replyMessenger;
        try {
            networkMessenger.send(msg);
        } catch (Exception e) {
            if (!NPTApplication.autoStart) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as sendToNetwork but targets the script service. Messages sent before binding are
     * dropped, which is why startPending exists.
     */
    private void sendToScript(int msgType, int arg1, int arg2, Bundle data) {
        Message msg = Message.obtain(null, msgType);
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        if (data != null) {
            msg.setData(data);
        }
        msg.replyTo = replyMessenger;
        try {
            scriptMessenger.send(msg);
        } catch (Exception e) {
            if (!NPTApplication.autoStart) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Styles a thin-free, cubic-bezier line with no values, circles, fill or highlight.
     * refreshTestView overrides the line color with white after creating it.
     */
    LineDataSet createLineDataSet(String label) {
        LineDataSet testSet = new LineDataSet(null, null);

        testSet.setLineWidth(3f);
        testSet.setCircleColor(R.color.white);

        testSet.setValueTextColor(getResources().getColor(R.color.white));
        testSet.setColor(ColorTemplate.getHoloBlue());
        testSet.setFillColor(ColorTemplate.getHoloBlue());
        testSet.setHighLightColor(R.color.colorAccent);
        testSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        testSet.setValueTextSize(10.0f);
        testSet.disableDashedLine();
        testSet.setDrawValues(false);
        testSet.setDrawCircles(false);
        testSet.setDrawFilled(false);
        testSet.setHighlightEnabled(false);
        testSet.notifyDataSetChanged();
        testSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        testSet.setDrawCircleHole(false);
        testSet.setDrawHorizontalHighlightIndicator(false);

        return testSet;
    }


    /**
     * position indexes ScriptRunnerService.testList, and a negative value is ignored. The method
     * first checks for a network change, then styles the download/upload tabs, reads measurement 7
     * of that test and converts its unit. It then shows the value and appends it to the chart and
     * the gauge.
     */
    public void refreshTestView(final int position) {
        if (position < 0) return;
        // Stop the running test if the network has changed
        boolean isValid = AppPrefs.getBoolean(this, "network_change", false);
        if (isValid) {
            stopRequested = true;
            networkUnavailable = true;
            sendToScript(104, 0, 0, null);
        }
        // Position 0 highlights download, but only after the 3-second flag; before that the init
        // layout stays. Position 1 highlights upload. Other positions keep the current styling.
        if (position == 0) {
            if (testViewVisible) {
                initLayout.setVisibility(View.GONE);
                testLayout.setVisibility(View.VISIBLE);
                downloadLine.setVisibility(View.VISIBLE);
                uploadLine.setVisibility(View.INVISIBLE);
                uploadLine.setBackgroundColor(getResources().getColor(R.color.white));
                uploadSpeedView.setTextColor(getResources().getColor(R.color.umang_tab_text_unsel_color));
                downloadSpeedView.setTextColor(getResources().getColor(R.color.umang_tab_text_sel_color));
                downloadLine.setBackgroundColor(getResources().getColor(R.color.umang_tab_bottom_sel_color));
                downloadSpeedView.setBackgroundColor(getResources().getColor(R.color.white));
                uploadSpeedView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                initLayout.setVisibility(View.VISIBLE);
                testLayout.setVisibility(View.GONE);
                downloadLine.setVisibility(View.INVISIBLE);
                uploadLine.setVisibility(View.INVISIBLE);
                downloadSpeedView.setTextColor(getResources().getColor(R.color.umang_tab_text_unsel_color));
                uploadSpeedView.setTextColor(getResources().getColor(R.color.umang_tab_text_unsel_color));
                downloadSpeedView.setBackgroundColor(getResources().getColor(R.color.white));
                uploadSpeedView.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else if (position == 1) {
            downloadLine.setVisibility(View.INVISIBLE);
            downloadSpeedView.setTextColor(getResources().getColor(R.color.umang_tab_text_unsel_color));
            uploadLine.setVisibility(View.VISIBLE);
            uploadLine.setBackgroundColor(getResources().getColor(R.color.umang_tab_bottom_sel_color));
            uploadSpeedView.setTextColor(getResources().getColor(R.color.umang_tab_text_sel_color));
            downloadSpeedView.setBackgroundColor(getResources().getColor(R.color.white));
            uploadSpeedView.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Throws if position is not below the list size.
        TestResult testResult = ScriptRunnerService.testList.get(position);
        // Value and unit shown on top come from the measurement at segmentIndex
        String msg = "-";
        String unit = "-";
        // If the test has fewer than 8 measurements, the value and unit stay "-".
        int segmentIndex = 7;

        // Switching to another test discards the previous test's chart points.
        if (lastPosition != position) {
            lastPosition = position;
            chart.clear();
            LineData chartData = new LineData();
            chart.setData(chartData);
            chart.moveViewTo(0f, 50f, YAxis.AxisDependency.LEFT);
        }
        ArrayList<Measurement> segmentArrayList = testResult.measurements;
        Measurement segment = null;
        if (segmentIndex < segmentArrayList.size()) {
            segment = segmentArrayList.get(segmentIndex);
        }

        if (segment != null) {
            // Only the integer part is kept: "12345.67" becomes "12345". A value such as ".5"
            // becomes the empty string.
            if (segment.getValue().contains(".")) {
                // show only the whole number part
                msg = segment.getValue().split("\\.")[0];
            } else
                msg = segment.getValue();
            unit = segment.getUnit();
            // Kbps is divided by 1000 and ms by 1000 before AppPrefs.round(2, …): "12345" Kbps
            // gives 12.345, and "850" ms gives 0.85. The integer part must parse as an int, or
            // parseInt throws.
            if (unit != null && unit.equalsIgnoreCase("Kbps")) {
                unit = "Mbps";
                msg = String.valueOf(AppPrefs.round(2, Float.valueOf(Integer.parseInt(msg) / 1000f)));
            } else if (unit != null && unit.equalsIgnoreCase("ms")) {
                unit = "sec";
                msg = String.valueOf(AppPrefs.round(2, Float.valueOf(Integer.parseInt(msg) / 1000f)));
            }
        }

        //for rss
        if (testResult.type == MeasureType.COVERAGE && TextUtils.isEmpty(msg)) {
            msg = String.valueOf(outputView.getText());
            unit = "dBm";
        }
        outputView.setText(msg);
        unitView.setText(unit);

        LineData lineData = chart.getData();

        if (lineData != null) {

            // Data set 0 is created on the first update after each chart reset.
            LineDataSet set = lineData.getDataSetByIndex(0);

            float dataVal = 0;


            if (set == null) {
                set = createLineDataSet(testResult.type.toString().replace("_", " "));
                lineData.addDataSet(set);
            }

            // A non-numeric value such as "-" plots as 0.
            try {
                dataVal = Float.valueOf(msg);
            } catch (Exception e) {
                dataVal = 0;
            }

            // Clamped for the gauge and the chart but not for the text: 250.5 shows as text and
            // plots as 100.
            if (dataVal > 100) {
                dataVal = 100;
            }

            try {
                speedometer.animateToSpeed(dataVal, 900, 100);
            } catch (Exception e) {
                if (!NPTApplication.autoStart) {
                    e.printStackTrace();
                }
            }


            ((LineDataSet) set).setColor(Color.parseColor("#FFFFFF"));

            // The x value is the entry count, so points land at 0, 1, 2 and so on.
            lineData.addEntry(new Entry(set.getEntryCount(), dataVal), 0);

            chart.notifyDataSetChanged();


            // At most 15 x units are visible. The view then moves to entryCount - 7: with 20
            // entries it starts at x 13, keeping the newest points on the right.
            chart.setVisibleXRangeMaximum(15);
            chart.setVisibleYRangeMaximum(50f, YAxis.AxisDependency.LEFT);
            chart.setPinchZoom(false);
            chart.setClickable(false);
            chart.setDescription("");
            chart.getLegend().setEnabled(false);
            chart.moveViewTo(lineData.getEntryCount() - 7, 50f, YAxis.AxisDependency.LEFT);
        }
    }

    /**
     * Stop sets stopRequested and sends 104 to the script service. Its 106 reply then deletes the
     * report folder and finishes instead of opening results.
     */
    private void showStopConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm").setMessage("Do you want to stop the test now?").setPositiveButton("Stop", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                stopRequested = true;
                sendToScript(104, 0, 0, null);
                dialog.dismiss();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Reads the static state published by ScriptRunnerService, not anything held by this activity.
     */
    private boolean isTestRunning() {
        return ScriptRunnerService.state == ScriptState.RUNNING;
    }

    /**
     * Receives both service replies and broadcasts forwarded by fragmentRequestReceiver on the
     * main thread. Every message is ignored while ScriptRunnerService.auto is true.
     */
    @SuppressLint("HandlerLeak")
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            boolean isAutoEnabled = ScriptRunnerService.auto;
            if (isAutoEnabled) {
                return;
            }
            int msgType = message.what;
            switch (msgType) {

                // Refreshes the view at the service's current test index.
                case 104:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    refreshTestView(ScriptRunnerService.currTestIndex);
                    break;
                case 106:
                    // On a stop, 106 removes the session's report folder and closes the screen.
                    // After a network change, a non-cancelable dialog does this only when OK is
                    // tapped.
                    if (stopRequested) {
                        if (networkUnavailable) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(TestActivity.this);
                            alertDialog.setTitle("Data connection unavailable").setCancelable(false).setMessage("Check internet connection");
                            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Folder path is dataDir + "/TRAI/Reports/" + the service's
                                    // sessionId.
                                    File file = new File(NPTApplication.dataDir + "/TRAI/Reports/" + ScriptRunnerService.sessionId);

                                    if (file.exists()) {
                                        deleteRecursively(file);
                                    }
                                    finish();
                                }
                            });
                            alertDialog.show();
                            // Cleared as soon as the dialog shows, before the user taps OK.
                            networkUnavailable = false;
                        } else {
                            File file = new File(NPTApplication.dataDir + "/TRAI/Reports/" + ScriptRunnerService.sessionId);

                            if (file.exists()) {
                                deleteRecursively(file);
                            }
                            finish();
                        }
                    } else {
                        // Normal finish of the test run; the results screen waits for message 4
                        // unless that already arrived.
                        testFinished = true;
                        if (uploadFinished) {
                            Intent intent = new Intent(TestActivity.this, ActivityLastResult.class);
                            intent.putExtra("upload_data", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                    break;
                // 200 and 201 are consumed without action. 202 opens results without the
                // upload_data extra, and 203 redraws test 0.
                case 200:
                case 201:
                    break;
                case 202:
                    Intent intent = new Intent(TestActivity.this, ActivityLastResult.class);
                    startActivity(intent);
                    finish();
                    break;
                case 203:
                    refreshTestView(0);
                    break;

                case 152:
                    // Expects a Status parcelable under "status". If it is absent, the null
                    // dereference is caught by the generic catch.
                    Status status = message.getData().getParcelable("status");
                    try {
                        status.startResolutionForResult(TestActivity.this, 1034);
                    } catch (IntentSender.SendIntentException e) {
                        if (!NPTApplication.autoStart) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        if (!NPTApplication.autoStart) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 51:
                    // update operator, technology and signal views
                    Bundle data = message.getData();
                    // Each of the three keys updates two views, and only when present. The signal
                    // gets "dBm" on the top bar and " dBm" on the dial.
                    String operator = data.getString("keyOperator");
                    if (operator != null) {
                        networkView.setText(operator);
                        operatorView.setText(operator);
                    }
                    String tech = data.getString("keyTech");
                    if (tech != null) {
                        techView.setText(tech);
                        techDialView.setText(tech);
                    }

                    String strength = data.getString("keySignal");
                    if (strength != null) {
                        signalView.setText(strength + "dBm");
                        coverageView.setText(strength + " dBm");

                    }
                    break;
                case 4:
                    // Ignored after a stop, so a stopped run never reaches the results screen
                    // through this path.
                    if (!stopRequested) {
                        uploadFinished = true;

                        if (testFinished) {
                            Intent resultIntent = new Intent(TestActivity.this, ActivityLastResult.class);
                            resultIntent.putExtra("upload_data", true);
                            startActivity(resultIntent);
                            finish();
                        }
                    }
                    break;
                case 151:

                    // arg1 of -1 plus a sessionDetail extra hands its first element to
                    // onSessionDetail on a new thread. The view is then refreshed at the position
                    // in arg2.
                    if (message.arg1 == -1 && getIntent().hasExtra("sessionDetail")) {
                        final String sessionDetail[] = getIntent().getStringArrayExtra("sessionDetail");

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                onSessionDetail(sessionDetail[0]);
                            }
                        }).start();
                    }
                    refreshTestView(message.arg2);
                    break;
                default:
                    super.handleMessage(message);
            }
        }

    }

    /**
     * Runs on a background thread from message 151, so any code here must not touch views
     * directly.
     */
    private void onSessionDetail(String sessionDetail) {
    }


    /**
     * Deletes depth-first: every child is removed first, and a directory is deleted only once its
     * listing is empty. A child that fails to delete therefore leaves its parent directories in
     * place.
     */
    private void deleteRecursively(File file) {
        if (file.isDirectory()) {
            if (file.list().length == 0) {
                file.delete();
            } else {
                for (String deletingFile : file.list()) {
                    File temp = new File(file, deletingFile);
                    deleteRecursively(temp);
                }
            }

            if (file.list().length == 0) {
                file.delete();
            }
        } else {
            file.delete();
        }
    }


    /**
     * Required by the Location Services listener and connection interfaces this class implements.
     */
    public void onLocationChanged(Location location) {

    }

    public void onConnected(Bundle bundle) {

    }

    public void onConnectionSuspended(int i) {

    }

    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Receives the outcome of the 1034 resolution dialog and only forwards it to the superclass.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * During the first 20 seconds it only shows a toast. After that, a running script needs
     * confirmation through the stop dialog, and otherwise the screen closes.
     */
    public void onBackPressed() {
        if (!backAllowed) {
            Toast.makeText(this, TestActivity.this.getString(R.string.back_press_msg), Toast.LENGTH_LONG).show();
        } else {
            if (isTestRunning()) {
                showStopConfirmDialog();
            } else {
                finish();
                super.onBackPressed();
            }
        }
    }

    /**
     * Each service is started before it is bound, so it stays started after onDestroy unbinds.
     * Binding uses the application context, and its callbacks fill in the two messengers.
     */
    public void startServices() {
        startService(new Intent(this, NetworkService.class));
        getApplicationContext().bindService(new Intent(this, NetworkService.class), networkConnection, Context.BIND_AUTO_CREATE);

        startService(new Intent(this, ScriptRunnerService.class));
        getApplicationContext().bindService(new Intent(this, ScriptRunnerService.class), scriptConnection, Context.BIND_AUTO_CREATE);
    }

    public void onPause() {

        super.onPause();
    }

    public void onResume() {

        super.onResume();
    }

}
