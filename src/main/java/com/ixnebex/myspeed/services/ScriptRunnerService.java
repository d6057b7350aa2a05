/*
 * Runs a fixed sequence of network measurement tests (upload, download, ping) on a background
 * thread and writes their progress to CSV report files. Clients bind, then send Messenger messages
 * to load a script, start a run, stop it and register or unregister; replies go back to the
 * registered messengers and out as local broadcasts. loadScript must fill testList before
 * runScript walks it. Each test's status callback feeds reportTestStatus, which buffers rows,
 * appends them to testReport.csv and, on the final finished status, writes sessionReport.csv and
 * calls finishScript. Location from a fused-location client started in onCreate is stamped into
 * every row, and the static fields are shared with other classes.
 */
package com.ixnebex.myspeed.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.ixnebex.myspeed.model.Command;
import com.measurement.sdk.model.Measurement;
import com.ixnebex.myspeed.model.Script;
import com.measurement.sdk.tests.DownloadTest;
import com.measurement.sdk.tests.PingTest;
import com.measurement.sdk.tests.TestResult;
import com.measurement.sdk.tests.UploadTest;
import npt.sdk.core.config.AppPrefs;
import com.measurement.sdk.util.BuildFlags;
import com.ixnebex.myspeed.common.MeasureType;
import com.ixnebex.myspeed.common.NPTApplication;
import com.ixnebex.myspeed.common.ScriptState;
import com.ixnebex.myspeed.ui.TestActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * A bound and sticky service that is also its own location client callback and location listener,
 * so every location event updates the fields used by reportTestStatus.
 */
public class ScriptRunnerService extends Service implements
GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener,
LocationListener {	

	/**
	 * onBind returns this messenger's binder, so client messages and the messages the service
	 * sends itself (a self-stop, or a retried start) all pass through IncomingHandler in order.
	 */
	final Messenger messenger = new Messenger(new IncomingHandler());
	/**
	 * Dispatches the integer codes declared below; replies reuse those codes with arg1 and arg2
	 * set as in sendToClients.
	 */
	@SuppressLint("HandlerLeak")
	class IncomingHandler extends Handler {

		@Override
		public void handleMessage(Message msg){
			Bundle extras;
			switch(msg.what){
			case MSG_TEST_START:
				extras = msg.getData();
				if(!NPTApplication.autoStart)Log.d(TAG, "MSG_TEST_START, auto="+extras.getBoolean("isAuto"));
				// A run counts as busy from the moment its worker thread is queued (startPending)
				// until finishScript, so a second start is never run alongside it; a manual
				// request is stored and a stop is sent instead, while an auto request is simply
				// dropped.
				if(state==ScriptState.RUNNING || startPending){
					if(NPTApplication.autoStart); else Log.e(TAG, "Test already running");
					if(!extras.getBoolean("isAuto")){
						// finishScript resends this bundle as a new MSG_TEST_START once the
						// stopped run has wound down.
						pendingStartData = extras;
						Message msgIAsStop = Message.obtain(null, MSG_TEST_STOP);
						msgIAsStop.arg1=0; msgIAsStop.arg2=0; msgIAsStop.setData(null);
						try{
							messenger.send(msgIAsStop);
						}catch(RemoteException e){
							e.printStackTrace();
						}
					}
					break;
				}
				auto = extras.getBoolean("isAuto");
				if(!NPTApplication.autoStart)Log.d(TAG, "auto: " + auto);
				sessionId = extras.getString("sessionId");
				startTime = extras.getLong("startTime");
				scriptName = extras.getString("scriptName");
				// loadScript replaces scriptName with the network-specific name from
				// prepareScript, so the space check below runs on that rewritten name.
				loadScript();
				pendingStartData = null;
				if(scriptName.contains(" ")){
					scriptName = scriptName.replace(" ", "");
					scriptName = scriptName + ".txt";
				}
				broadcastToActivity(MSG_TEST_STARTED, extras);
				// Set before the thread starts so a start that arrives before runScript marks the
				// state RUNNING is still treated as busy; runScript clears it.
				startPending = true;
				// The tests run on their own thread so this handler stays free to receive stop and
				// register messages during the run.
				new Thread(new Runnable() {	
					@Override
					public void run() {
						runScript();						
					}
				}).start();
				break;
			case MSG_TEST_STOP:				
				if(!NPTApplication.autoStart)Log.d(TAG, "MSG_TEST_STOP");
				// currTestIndex is valid only between runScript choosing a test and finishScript
				// resetting it to -1, so a stop outside a run is ignored.
				if(currTestIndex>=0 && currTestIndex<testList.size()){
					stopForeground(true);
					// The flag makes runScript leave both loops after the current test, and lets
					// reportTestStatus flush on that test's finished status.
					abortRequested = true;
					testList.get(currTestIndex).stop();
					broadcastToActivity(MSG_TEST_STOPPED, null);
				}else{
					if(!NPTApplication.autoStart) Log.w(TAG, "Skipping MSG_TEST_STOP as mCurrTestIndex="+currTestIndex);
				}
				break;
			case MSG_CLIENT_REGISTER:
				if(!NPTApplication.autoStart) Log.v(TAG, "MSG_CLIENT_REGISTER");
				currentActivity = TestActivity.currentActivity;
				// Guarded because sendToClients walks and prunes this list from the worker thread.
				synchronized(clientMessengers){ clientMessengers.add(msg.replyTo); }
				break;
			case MSG_CLIENT_UNREGISTER:
				if(!NPTApplication.autoStart) Log.v(TAG, "MSG_CLIENT_UNREGISTER");
				synchronized(clientMessengers){ clientMessengers.remove(msg.replyTo); }
				currentActivity = null;
				stopSelf();
				break;			
			case MSG_SCRIPT_LOAD:
				if(!NPTApplication.autoStart) Log.v(TAG, "MSG_SCRIPT_LOAD");
				extras = msg.getData();
				scriptName = extras.getString("scriptName");
				if(scriptName.contains(" ")){
					scriptName = scriptName.replace(" ", "");
					scriptName = scriptName + ".txt";
				}				
				loadScript();
				// arg1 of -1 marks a finished load; the same message code carries 0 for progress
				// and 1 for a repeat number.
				sendToClients(MSG_SCRIPT_LOADED, -1, 0, null);
				break;
			default:
				super.handleMessage(msg);
			}
		}
	}

	private Activity currentActivity;

	protected Context context;

	/**
	 * Latest location values, written by onConnected and onLocationChanged and read into every
	 * report row.
	 */
	private double latitude;
	private double longitude;
	private float accuracy;
	private float speed;
	private double altitude;
	private boolean hasLocation = false;


	private GoogleApiClient apiClient;
	private LocationRequest locationRequest;
	/**
	 * Overwritten at the start of each run from the scriptRepeatCount preference, which defaults
	 * to 1.
	 */
	private int totalRepeatCount = 10;
	private String uniqueId;

	private boolean abortRequested = false;

	/**
	 * Public and static so other classes can see whether a run is going; reportTestStatus ignores
	 * callbacks while it is IDLE.
	 */
	public static ScriptState state = ScriptState.IDLE;
	/**
	 * Volatile because it is set on the handler thread and cleared on the worker thread.
	 */
	private static volatile boolean startPending = false;
	private Handler handler;
	private long startTime;
	private String scriptName;
	/**
	 * Network id recorded when the script was loaded; runScript compares it before each test to
	 * decide whether to rebuild that test's parameters.
	 */
	private String lastNetworkId;
	private int repeatCount;
	/**
	 * Starts at -10 so the first non-zero progress always differs by more than one and is sent to
	 * clients.
	 */
	private int lastProgress = -10;
	/**
	 * Milliseconds added to every timestamp that is written or stored.
	 */
	private int timeOffset = 0;
	/**
	 * Tests in script order; each test's index equals its position, which is what currTestIndex
	 * and the status rows refer to.
	 */
	public static ArrayList<TestResult> testList;
	public static int currTestIndex = -1;	
	private ArrayList<Messenger> clientMessengers = new ArrayList<Messenger>();
	/**
	 * Collects the seventh measurement value of each row; it is written into the session report
	 * and then reset.
	 */
	private String reportExtras="";
	/**
	 * Rows waiting to be appended to testReport.csv; written once more than ten are held or on the
	 * final flush.
	 */
	private ArrayList<String> reportLines;
	/**
	 * Reset to -1 at each run and saved as LAST_SCORE when the run loop ends.
	 */
	private static int lastScore;
	private Bundle pendingStartData = null;



	private static final String TAG = "ScriptRunnerService";
	/**
	 * Message codes shared with bound clients; changing any value breaks them.
	 */
	private static final int MSG_TEST_START = 103;
	private static final int MSG_TEST_STOP = 104;
	private static final int MSG_SCRIPT_LOAD = 105;
	private static final int MSG_TEST_FINISHED = 106;
	private static final int MSG_CLIENT_REGISTER = 102;
	private static final int MSG_CLIENT_UNREGISTER = 101;
	private static final int MSG_SCRIPT_LOADED = 151;
	private static final int MSG_TEST_STARTED = 2;
	private static final int MSG_TEST_STOPPED = 3;

	/**
	 * True when the current run was started automatically; decides the session report's mode
	 * column and whether the session id is kept as the last one.
	 */
	public static volatile boolean auto = false;

	/**
	 * Names the report directory under dataDir/SpeedData/Reports for the current run.
	 */
	public static String sessionId = "";

	@Override
	public void onCreate() {
		super.onCreate();
		context=this;
		timeOffset = AppPrefs.getIntValue(this, "time_offset", 0);
		handler = new Handler();
		try {
			int userid = getPackageManager().getApplicationInfo(getPackageName(), 0).uid;
			if(!NPTApplication.autoStart)Log.e(TAG, "UID="+userid);
			PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			if(!NPTApplication.autoStart)Log.e(TAG, "pinfo.sharedUserId="+pinfo.sharedUserId+"pinfo.sharedUserLabel"+pinfo.sharedUserLabel);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		connectClient();
		uniqueId = AppPrefs.getUniqueId(context);
		if(!NPTApplication.autoStart)Log.d(TAG, "onCreate++ offset=" + timeOffset);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		if(!NPTApplication.autoStart)Log.v(TAG, "onBind");
		return messenger.getBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		try{
			if(apiClient!=null){
				apiClient.disconnect();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.onDestroy();
	}

	/**
	 * Rebuilds the static testList in place from the script returned by prepareScript(true); that
	 * call also records the current network id and renames scriptName.
	 */
	private void loadScript(){	
		if(!NPTApplication.autoStart)Log.d(TAG, "loadScript: "+scriptName);
		Script script=prepareScript(true);
		if(testList==null){
			testList = new ArrayList<TestResult>();
		}else{
			testList.clear();
		}
		int i=0;
		for(Command cmd:script.getCommands()){
			// The command type is used as an ordinal into MeasureType, so type 15 maps to the
			// fifteenth-index constant; only the three multi upload, multi download and ping kinds
			// produce tests.
			switch(MeasureType.values()[cmd.getType()]){
			case MULTI_UPLOAD:
				// The third argument is the command's position, which later becomes currTestIndex
				// and indexes prepareScript's command list.
				testList.add(new UploadTest(context, cmd, i));
				break;	
			case MULTI_DOWNLOAD:
				testList.add(new DownloadTest(context, cmd, i));
				break;
			case PING:
				testList.add(new PingTest(context, cmd, i));
				break;
			default:
				break;
			}
			testList.get(testList.size()-1).results.clear();
			i++;
		}
	}

	private void runScript(){
		// A second thread that reaches this point while a run is active returns without running
		// anything.
		if(state == ScriptState.RUNNING)
		{
			if(!NPTApplication.autoStart) Log.w(TAG, "Script already running. Discarding "+MSG_TEST_START);
			return;
		}
		if(!NPTApplication.autoStart)Log.d(TAG, "runScript: auto: "+auto);
		lastScore=-1;
		// Tells local listeners a run is starting and where its report files go.
		Intent startIntent = new Intent("activeTest_start");
		startIntent.setAction("activeTest_start");
		startIntent.putExtra("FILE_NAME", "rfReport.csv");
		startIntent.putExtra("FILE_PATH", NPTApplication.dataDir + "/SpeedData/Reports/" + sessionId);
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(startIntent);
		abortRequested = false;
		totalRepeatCount = AppPrefs.getInt(context, "scriptRepeatCount", 1);
		TestResult.OnStatusChangeListener onStatusChangeListener = new TestResult.OnStatusChangeListener() {
			@Override
			public void onStatusChange(ArrayList<Measurement> result) {
				// Positions in each status row: 0 is the test index, 1 its type, 2 its status and
				// 3 its progress.
				int progress = Integer.parseInt(result.get(3).getValue());
				if(!NPTApplication.autoStart)Log.d(TAG, "1=onStatusChangeListener, cmd="+result.get(1).getValue()+"; progress"+progress+"; status"+result.get(2).getValue()+"; sessionId"+sessionId);
				// Only callbacks from the test currently running become report rows.
				if(currTestIndex == Integer.parseInt(result.get(0).getValue()))
				{
					reportTestStatus(result);
				}				
				if(progress==0)return; 
				//Progress is reported only when it moved by more than one point
				int diffProgress = (progress - lastProgress);
				if(diffProgress < 0)diffProgress*=-1;
				if(diffProgress>1){									
					sendToClients(MSG_SCRIPT_LOADED, 0, Integer.parseInt(result.get(0).getValue()), null);
					if(!NPTApplication.autoStart)Log.d(TAG, "onStatusChangeListener, cmd="+result.get(1).getValue()+"progress"+progress);
					lastProgress = progress;
				}
			}
		};
		// Marked RUNNING only once the listener exists; clearing startPending here hands the busy
		// check over to state.
		state = ScriptState.RUNNING;
		startPending = false;
		// repeatCount is raised inside the body, so during the last pass it equals
		// totalRepeatCount, which is what reportTestStatus checks before flushing.
		for(repeatCount=0;repeatCount<totalRepeatCount;){
			if(abortRequested){
				if(!NPTApplication.autoStart)Log.d(TAG, "runScript: Script execution was abroted.");
				break;
			}
			repeatCount++;
			Bundle data = new Bundle();
			data.putInt("mRepeatCount", repeatCount);
			data.putInt("mTotalRepeatCount", totalRepeatCount);
			sendToClients(MSG_SCRIPT_LOADED, 1, 0, data); //tell script repeat# to clients
			if(!NPTApplication.autoStart)Log.i(TAG, "running repeat# "+repeatCount + " of "+ totalRepeatCount);
			for(TestResult test : testList) {
				if(abortRequested) break; //break from testList.

				test.setAuto(auto);
				// A saved ping failure rate of 100 stops the run before transfer tests; the toast
				// must be shown on the main thread, so the flag is set there and tests already
				// started still finish.
				if(test.type.equals(MeasureType.DOWNLOAD_SPEED) || test.type.equals(MeasureType.UPLOAD_SPEED)){
					String pingsFailRate = AppPrefs.getString(context, "pings_fail_rate", "0");
					if(pingsFailRate.equals("100") || pingsFailRate.equals("100.0")){
						Runnable r = new Runnable() {
							@Override public void run() {
								AppPrefs.showToast(context, "Please check internet connection");
								abortRequested = true;
							}
						};
						handler.post(r);
					}					
				}
				if(!NPTApplication.autoStart)Log.d(TAG, "runScript: i="+test.index+"type="+test.type);
				AppPrefs.log("SRService runScript: i="+test.index+"type="+test.type);
				test.setOnStatusChangeListener(onStatusChangeListener);
				// Set before execute so the callbacks of this test pass the index check in the
				// listener.
				currTestIndex = test.index;
				AppPrefs.log("SRService after runScript: i="+test.index+"type="+test.type);
				String nid = AppPrefs.getNetworkId(AppPrefs.getNetworkInfo(context));
				// If the network changed since loading, the test takes fresh parameters from the
				// script for the new network id, without renaming scriptName.
				if (!this.lastNetworkId.equalsIgnoreCase(nid)) {
					test.setInputParams(prepareScript(false).getCommands().get(currTestIndex).getInputParam());
				}
				test.execute();
			}
			for(TestResult test : testList) {
			}
			System.gc();
		}
		// finishScript is not called here; reportTestStatus calls it when the final finished
		// status is flushed.
		if(!NPTApplication.autoStart)Log.d(TAG, "runScript Complete");
		AppPrefs.putInt(context, "LAST_SCORE", lastScore);
		Intent finishIntent = new Intent("activeTest_stop");
		finishIntent.setAction("activeTest_stop");
		LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent);
		cancelNotification();
	}

	/**
	 * Removes the run's notification by its fixed id.
	 */
	private void cancelNotification() {
		NotificationManager notificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
		notificationManager.cancel(469);

	}

	/**
	 * Runs from reportTestStatus after the final flush, while currTestIndex still points at the
	 * last test, so finish must be called before the index is reset.
	 */
	void finishScript()
	{		
		AppPrefs.log("SRService doAutoStop script execution finished.: mIsAbortRequested = "+abortRequested+"; ScriptRunnerService.mCurrTestIndex: "+currTestIndex);
		if(!NPTApplication.autoStart)Log.d(TAG, "Broadcasting MSG_TEST_FINISHED");

		// Only manual runs are kept as the last session.
		if(!auto){
			AppPrefs.putString(context, "last_session_id", sessionId);
		}
		testList.get(currTestIndex).finish();
		currTestIndex = -1;
		// Restoring -10 lets the next run's first progress go through the filter.
		lastProgress = -10;
		stopForeground(true);
		
		broadcastToActivity(MSG_TEST_STOPPED, null);
		sendToClients(MSG_TEST_STOP, 0, 0, null); //inform client(s)
		sendToClients(MSG_TEST_FINISHED, 0, 0, null);
		AppPrefs.putLong(context, "LAST_TEST_TIME", System.currentTimeMillis() + timeOffset);
		
		// With no waiting start, the mode is reset to manual; otherwise the stored start is sent
		// again now that the state is IDLE.
		if(pendingStartData==null){
			auto = false;
		}else{
			//a pending request to start test was discarded. try again
			Message msg = Message.obtain(null, MSG_TEST_START);
			msg.arg1=0; msg.arg2=0; msg.setData(pendingStartData);
			try	{
				messenger.send(msg);
			} catch(RemoteException e){
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onLocationChanged(Location location) {		
		hasLocation = false;
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		accuracy = location.getAccuracy();
		speed = location.getSpeed();
		altitude = location.getAltitude();		
	}   

	@Override
	public void onConnected(Bundle dataBundle) {
		if(!NPTApplication.autoStart)Log.i(TAG, "onConnected");
		Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
		if(currentLocation!=null)
		{
			if(!NPTApplication.autoStart)Log.w(TAG, "onConnected Current Location :" + 
					currentLocation.getLatitude() + ", " + currentLocation.getLongitude());
			latitude =currentLocation.getLatitude();
			longitude = currentLocation.getLongitude();
			accuracy = currentLocation.getAccuracy();
			hasLocation = true;
			speed = currentLocation.getSpeed();
		}
		else {
			if(!NPTApplication.autoStart)Log.d(TAG, "current location is null");
		}

		startLocationUpdates();
	}   

	@Override
	public void onConnectionSuspended(int i) {
		if(!NPTApplication.autoStart)Log.w(TAG, "onConnectionSuspended");

		// Reconnects the same client; onConnected then restarts location updates.
		apiClient.connect();

	}
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) 
	{
		if(!NPTApplication.autoStart)Log.e("", "Connection failed: ConnectionResult.getErrorCode() = "
				+ connectionResult.getErrorCode());      
	}

	/**
	 * Builds a new client on each call, checks location settings for the request and connects; the
	 * result of the settings check is not used.
	 */
	protected synchronized void connectClient(){

		// Builds a GoogleApiClient.
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
		builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
		builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
		builder.addApi(LocationServices.API);
		apiClient = builder.build();
		createLocationRequest();
		LocationSettingsRequest.Builder locationRequestBuilder = new LocationSettingsRequest.Builder();
		locationRequestBuilder.addLocationRequest(locationRequest);

		LocationServices.SettingsApi.checkLocationSettings(apiClient, locationRequestBuilder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult locationSettingsResult) {
				locationSettingsResult.getStatus().getStatusCode();
			}
		});

		apiClient.connect();

	}

	protected void createLocationRequest() {
		locationRequest = new LocationRequest();
		locationRequest.setInterval(1 * 1000);
		locationRequest.setFastestInterval(1 * 1000);
		// 100 is the value of LocationRequest.PRIORITY_HIGH_ACCURACY; fixes are requested every
		// second.
		locationRequest.setPriority(100);
	}

	protected void startLocationUpdates() {
		if(!NPTApplication.autoStart)Log.i(TAG, "startLocationUpdates");
		// When the client is not connected, a new client is built and connected, and its
		// onConnected calls back here.
		if(apiClient.isConnected()){
			LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
		}else{
			connectClient();
		}
	}
	/**
	 * Sends one message to each registered client; any client whose send throws is removed from
	 * the list.
	 */
	private void sendToClients(int action, int msgType, int arg, Bundle data){
		Message msg;
		synchronized(clientMessengers){
		// Walks backwards so removing entry i does not shift the entries still to be visited.
		for(int i=clientMessengers.size()-1; i>=0; i--){
			try{
				// A new Message per client is needed because a sent Message cannot be sent again.
				msg = Message.obtain();
				msg.what = action;
				msg.arg1 = msgType;
				msg.arg2 = arg;
				if(data!=null)msg.setData(data);
				clientMessengers.get(i).send(msg);

			}catch(Exception e){
				clientMessengers.remove(i);
			}
		}
		}
	}

	void broadcastToActivity(int msgType, Bundle data){
		// Local broadcast read by the activity; the message code goes in WHAT and the optional
		// bundle in DATA.
		Intent intent = new Intent("MSG_FROM_SCRIPT_RUNNER");
		intent.putExtra("WHAT", msgType);
		intent.putExtra("DATA", data);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	/**
	 * Synchronized because status callbacks can come from several test threads while they share
	 * reportLines and reportExtras.
	 */
	private synchronized void reportTestStatus(ArrayList<Measurement> result) {

		if(state==ScriptState.IDLE)return;

		String uuid = AppPrefs.getString(this, "uuid", "");
		// Row prefix: latitude, longitude, accuracy or -1, speed, offset-adjusted time in
		// milliseconds, then the network service's stats columns.
		String logStr =    latitude +
				"," + longitude +
				"," + (hasLocation?String.valueOf(-1):accuracy) +
				"," + speed +
				","+(System.currentTimeMillis() + timeOffset) +
				"," + NetworkService.instance.statsCsv;

		boolean flush =false;
		if(result != null) {
			int j=0;
			for(Measurement r : result){
				// The seventh value (j 6) goes into reportExtras for the session report instead of
				// into the row.
				if(j==6){
					if(r!=null) reportExtras+=","+r.getValue();
					j++;
					continue;
				}
				// Values 3, 4, 10, 11 and 12 are dropped; type and status are written as ordinals;
				// any other value is written raw, and a null leaves an empty field.
				switch(j){
				case 3: case 4:  //not reported
				case 10: case 11: case 12:
					break;
				default:
					if(r!=null){
						if(j>2)logStr+=","+r.getValue();
						else if(j==1) logStr+=","+MeasureType.valueOf(r.getValue()).ordinal();//MeasureType
						else if(j==2) logStr+=","+ScriptState.valueOf(r.getValue()).ordinal(); //ScriptState
					}else{
						logStr+=",";
					}
				}
				j++;
			}
			// Pads rows from shorter results; for example, 8 values gives k from 13 to 15, adding
			// three commas.
			for(int k=result.size()+5; k<16; k++){
				logStr+=",";
			}

			if(reportLines==null) reportLines = new ArrayList<String>();
			String networkOperatorName;
			if(AppPrefs.hasNetworkOperator(this)){
				networkOperatorName= AppPrefs.getNetworkOperatorName(true);				
			}else{
				networkOperatorName = AppPrefs.getString(this, "network_operator_name", "");
			}
			logStr+=","+altitude+","+","+","+networkOperatorName+","+","+","+AppPrefs.getString(this, "spn_name", "")+","+uniqueId;   

			reportLines.add(logStr);
			// A flush happens only on a FINISHED status that comes from the last test of the last
			// repeat, or on any FINISHED status once a stop has been requested.
			if((repeatCount==totalRepeatCount) || abortRequested){
				if(!NPTApplication.autoStart)Log.d(TAG, "mRepeatCount="+repeatCount+",mTotalRepeatCount="+totalRepeatCount);
				int currTestId = Integer.parseInt(result.get(0).getValue());
				if(currTestId==testList.size()-1 || abortRequested){
					if(!NPTApplication.autoStart)Log.i(TAG, "mIsAbortRequested="+abortRequested);
					if(!NPTApplication.autoStart)Log.i(TAG, "currTestId="+currTestId);
					if(!NPTApplication.autoStart)Log.i(TAG, "mTestList.size()="+testList.size());
					if(result.get(2).getValue().equalsIgnoreCase(ScriptState.FINISHED.toString())){
						flush = true;
					}
				}
			}
		}

		// Rows are appended to the file once more than ten are held, that is at eleven, or at the
		// final flush.
		if(flush || reportLines.size() > 10) {
			StringBuilder stringBuilder = new StringBuilder();
			try{
				for (String s : reportLines) {
					stringBuilder.append(s);
					stringBuilder.append("\n");
				}
			}catch(ConcurrentModificationException e){
				e.printStackTrace();
			}
			String path = NPTApplication.dataDir + "/SpeedData/Reports/" + sessionId;
			File dir = new File(path);
			if(!dir.exists()){
				dir.mkdirs();
			}
			File file = new File(path + "/testReport.csv");
			try {		
				if(!file.exists()){
					file.createNewFile();				
				}
				// Opened in append mode so each batch adds to the rows already written for the
				// session.
				try (FileOutputStream fileOutputStream = new FileOutputStream(file, true);
						OutputStreamWriter out=new OutputStreamWriter(fileOutputStream)) {
				out.write(stringBuilder.toString());		 
				fileOutputStream.flush();
				out.flush();
				out.close();
				fileOutputStream.close();
				}
			}catch(Exception e){
				if(!NPTApplication.autoStart); else Log.e(TAG, ""+e.getMessage());
			} 
			reportLines.clear();
			// The state goes to IDLE before finishScript, so any later callbacks are ignored.
			if(flush){
				writeSessionReport("");
				reportExtras="";
				reportLines = null;
				state = ScriptState.IDLE;
				finishScript();
			}
		}
	}


	/**
	 * Builds the network-specific script name: the part before ".txt", cut at any '#', then '#'
	 * and the current network id plus ".txt"; for example "Speed#old.txt" on network n1 gives
	 * "Speed#n1.txt". The commands are built from inline JSON rather than read from a named file.
	 */
	private Script prepareScript(boolean updateCurrNetId){
		String fullScriptName = scriptName.split(".txt")[0];
		String name, networkId = AppPrefs.getNetworkId(AppPrefs.getNetworkInfo(context));

		if(fullScriptName.contains("#")){
			name = fullScriptName.split("#")[0] + "#" + networkId;
			String suffix = fullScriptName.split("#")[1];
		}else{
			name = fullScriptName + "#" + networkId;
		}
		name += ".txt";

		// Only loadScript passes true; the per-test refresh in runScript leaves scriptName and
		// lastNetworkId unchanged.
		if(updateCurrNetId)
		{
			lastNetworkId = networkId;
			scriptName = name;
		}
		// AutoSpeedTest names get a light variant: one thread each way and 3000 ms transfer
		// timeouts, against 6 download and 4 upload threads with 10000 ms timeouts below.
		if(fullScriptName.contains("AutoSpeedTest")){
			return (Script) AppPrefs.fromJson("{\"commands\":[{"
					+ "        \"type\": 15,"
					+ "        \"inputParams\":["
					+ "        {\"name\":\"Source path\", \"value\":\"http://measure-host.example/150MB.dat\"},"
					+ "        {\"name\":\"File size\", \"value\":\"150\", \"unit\":\"MB\"},"
					+ "        {\"name\":\"Thread count\", \"value\":\"1\"},"
					+ "        {\"name\":\"Connection timeout\", \"value\":3000, \"unit\":\"ms\"},"
					+ "        {\"name\":\"Transfer timeout\", \"value\":3000, \"unit\":\"ms\"},"
					+ "        {\"name\":\"Timeout\", \"value\":6000, \"unit\":\"ms\"},"
					+ "        {\"name\":\"isTimeBound\", \"value\":\"true\"}"
					+ "        ]},"
					+ "{\"type\": 16,"
					+ "\"inputParams\":["
					+ "{\"name\":\"Target path\", \"value\":\"http://measure-host.example/upload.php\"},"
					+ "{\"name\":\"File size\", \"value\":\"50\", \"unit\":\"MB\"},"
					+ "{\"name\":\"Thread count\", \"value\":\"1\"},"
					+ "{\"name\":\"Connection timeout\", \"value\":3000, \"unit\":\"ms\"},"
					+ "{\"name\":\"Transfer timeout\", \"value\":3000, \"unit\":\"ms\"},"
					+ "{\"name\":\"timeout\", \"value\":6000, \"unit\":\"ms\"},"
					+ "{\"name\":\"isTimeBound\", \"value\":\"true\"}"
					+ "]}]}", Script.class);
		}


		return (Script) AppPrefs.fromJson("{\"commands\":[{"
				+ "        \"type\": 15,"
				+ "        \"inputParams\":["
				+ "        {\"name\":\"Source path\", \"value\":\"http://203.0.113.10/150MB.dat\"},"
				+ "        {\"name\":\"File size\", \"value\":\"150\", \"unit\":\"MB\"},"
				+ "        {\"name\":\"Thread count\", \"value\":\"6\"},"
				+ "        {\"name\":\"Connection timeout\", \"value\":10000, \"unit\":\"ms\"},"
				+ "        {\"name\":\"Transfer timeout\", \"value\":10000, \"unit\":\"ms\"},"
				+ "        {\"name\":\"Timeout\", \"value\":22000, \"unit\":\"ms\"},"
				+ "        {\"name\":\"isTimeBound\", \"value\":\"true\"}"
				+ "        ]},"
				+ "{\"type\": 16,"
				+ "\"inputParams\":["
				+ "{\"name\":\"Target path\", \"value\":\"http://203.0.113.10/upload.php\"},"
				+ "{\"name\":\"File size\", \"value\":\"50\", \"unit\":\"MB\"},"
				+ "{\"name\":\"Thread count\", \"value\":\"4\"},"
				+ "{\"name\":\"Connection timeout\", \"value\":10000, \"unit\":\"ms\"},"
				+ "{\"name\":\"Transfer timeout\", \"value\":10000, \"unit\":\"ms\"},"
				+ "{\"name\":\"timeout\", \"value\":22000, \"unit\":\"ms\"},"
				+ "{\"name\":\"isTimeBound\", \"value\":\"true\"}"
				+ "]}]}", Script.class);
	}


	/**
	 * Writes a single session row, overwriting sessionReport.csv each time; it is called once per
	 * flushed run.
	 */
	void writeSessionReport(String logStr)
	{
		StringBuilder sb = new StringBuilder();
		if(!NPTApplication.autoStart)Log.d(TAG, "createSessionReportCSV++ : auto: "+auto);

		TelephonyManager telephonyManager = (TelephonyManager) (getSystemService(Context.TELEPHONY_SERVICE));
		// Reading the device id can throw SecurityException without the phone permission; the row
		// is still written.
		try {
			AppPrefs.setDeviceId(telephonyManager.getDeviceId());
		} catch (SecurityException e) {
			e.printStackTrace();
		}

		sb.append(sessionId).append(",");				//sessionId
		sb.append(",");
		sb.append(",");
		// The mode column records 2 for an automatic run and 1 for a manual one.
		sb.append(auto?2:1).append(",");				//1==Manual, 2==Auto
		sb.append(",");
		sb.append(Build.MANUFACTURER).append(",");		//Manufacturer
		sb.append("Android "+Build.VERSION.RELEASE).append(",");//OS_Version
		String version;
		try {
			String suffix="";
			// Build type 1 appends "R" to the version name; a lookup failure writes "NA".
			if(BuildFlags.buildType==1) suffix = "R";
			PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pinfo.versionName + suffix;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			version = "NA";
		}
		sb.append("MySpeed-"+(version)).append(",");			//App version
		sb.append("");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(reportExtras).append(",");

		// The check value, VAL1 and device details share one column, separated by semicolons.
		sb.append(AppPrefs.getString(context, "check", "")).append(";").append(AppPrefs.getString(context, "VAL1", "")).append(";").append(AppPrefs.getDeviceDetails(this)).append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		sb.append(",");
		String path = NPTApplication.dataDir + "/SpeedData/Reports/" + sessionId;
		File dir = new File(path);
		if(!dir.exists())
		{
			dir.mkdirs();
		}
		File file = new File(path + "/sessionReport.csv");
		try {		
			if(!file.exists())
			{
				file.createNewFile();				
			}
			// Opened with append false, so any earlier session row is replaced.
			try (FileOutputStream fileOutputStream = new FileOutputStream(file, false);
					OutputStreamWriter out=new OutputStreamWriter(fileOutputStream)) {
			out.write(sb.toString());		 
			fileOutputStream.flush();
			out.flush();
			out.close();
			fileOutputStream.close();
			}
		}catch(Exception e){
			e.printStackTrace();
		} 

		if(!NPTApplication.autoStart) Log.d(TAG, "createSessionReportCSV--");
	}
}
