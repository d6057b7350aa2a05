/*
 * Shows the stored figures of one past speed test, passed in through intent extras, and lets the
 * user either start a new test or submit that test's report file. Submitting first adds an encoded
 * query to a queue in preferences, kept as indexed keys plus a running size count. A background
 * thread then sends the queue newest-first through postReport and stops at the first failure, so
 * that entry and all older ones stay queued. postReport returns null on success or a message
 * otherwise, and that outcome is shown in a dialog that closes itself after ten seconds.
 */
package com.ixnebex.myspeed.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnebex.myspeed.R;
import com.ixnebex.myspeed.common.NPTApplication;

import npt.sdk.core.config.AppConfig;
import npt.sdk.core.config.AppPrefs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

public class Activity_Result_Details extends AppCompatActivity {
	public static final String TAG = Activity_Result_Details.class.getSimpleName();
	public TextView operatorText,techText,rssiText,testTimeText,testDateText,longitudeText,latitudeText,downloadSpeedText,uploadText,latencyText,packetLossText;
	public Button testAgainButton,sendToTraiButton;
	public ProgressDialog progressDialog;
	/**
	 * Filled in onCreate from the "report_file_name" extra and read later by saveReportToQueue
	 * when building the queued query.
	 */
	public String reportFileName="";
	public Context context = this;

	/**
	 * Builds "key=<placeholder>&filename=<name>" with appendParam and stores it at the next free
	 * index. For example, with resultArraySize 2 the query goes to resultArray_2 and the size
	 * becomes 3.
	 */
	public void saveReportToQueue(){
		String query=null;
		try {
			query=appendParam(null, "key", AppConfig.keyPlaceholder);
			query=appendParam(query, "filename", reportFileName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if(!NPTApplication.isAuto){String data="data="+query;}
		// The size counter doubles as the next free index, so entries stay contiguous from 0 up to
		// size-1.
		int index=AppPrefs.getInt(context, "resultArraySize", 0);
		AppPrefs.putString(context, "resultArray_"+index, query);
		AppPrefs.putInt(context, "resultArraySize", index+1);
	}

	/**
	 * The spinner is shown on the calling UI thread, while the queueing and network work runs on a
	 * separate thread.
	 */
	public final void submitReport(){
		showProgress(getString(R.string.wait_while_submitting_report));
		Thread sendToServerThread=new Thread(new Runnable() {
			// Stays null when every queued send succeeds; otherwise it holds the first failure
			// message or the offline notice.
			String Rdata=null;
			@Override
			public void run() {
				// Locking on the class object keeps two submissions from interleaving their reads
				// and writes of the queue index and size.
				synchronized (Activity_Result_Details.class) {

				saveReportToQueue();
				int size=AppPrefs.getInt(context, "resultArraySize", 0);
				if(AppPrefs.isNetworkAvailable(Activity_Result_Details.this)){
					// send queued reports, newest first; stop at the first one that fails
					for(int i=size-1;i>=0;i--)
					{
						// A missing entry (null) is not sent, but still falls through to the
						// removal below, as if it had been delivered.
						String data=AppPrefs.getString(context, "resultArray_"+i, null);
						if(data!=null){
							// A non-null result means the send failed, so the loop breaks before
							// removing this entry, leaving it and every lower index queued.
							if((Rdata=postReport(data))!=null){
								break;
							}
						}
						// Shrinking the size to i after each success keeps the counter in step.
						// With size 3, sending index 2 sets size 2; if index 1 then fails, size
						// stays 2, with entries 0 and 1 kept.
						AppPrefs.remove(context, "resultArray_"+i);
						AppPrefs.putInt(context, "resultArraySize", i);
					}
				}else{
					// With no network nothing is sent, and the entry just saved stays in the
					// queue.
					Rdata=getString(R.string.result_will_be_auto_sent);
				}
				}
				// Runs on the worker thread; showThanksDialog posts the dialog itself to the UI
				// thread.
				if(Rdata==null){
					showThanksDialog(getString(R.string.thanks), "");
				}else{
					showThanksDialog("", Rdata);
				}
			}
		});
		sendToServerThread.start();
	}

	/**
	 * Must run after setContentView, because every lookup searches the activity_result_details
	 * layout.
	 */
	public final void bindViews(){
		getSupportActionBar().setTitle(getString(R.string.result_history));
		operatorText = (TextView)  findViewById(R.id.txt_operator); 	
		techText = (TextView) findViewById(R.id.txt_tech);
		rssiText = (TextView) findViewById(R.id.txt_rssi);
		testDateText =(TextView) findViewById(R.id.txt_result_details_date);
		testTimeText =(TextView) findViewById(R.id.txt_result_details_time);
		longitudeText = (TextView) findViewById(R.id.txt_result_details_lon);
		latitudeText = (TextView) findViewById(R.id.txt_result_details_lat);
		ImageView ivAbout = (ImageView) findViewById(R.id.img_about);
		ImageView ivHome = (ImageView) findViewById(R.id.img_main_screen);
		ImageView ivResults = (ImageView) findViewById(R.id.img_results);
		downloadSpeedText = (TextView) findViewById(R.id.txt_value_download_speed);
		uploadText = (TextView) findViewById(R.id.txt_value_upload);
		latencyText =(TextView) findViewById(R.id.txt_value_latency);
		packetLossText =(TextView) findViewById(R.id.txt_value_packet_loss);
		sendToTraiButton = (Button) findViewById(R.id.btn_send_to_trai);
		testAgainButton = (Button) findViewById(R.id.btn_test_again);
	}
	/**
	 * Sends one queued form query by POST and reports the outcome as null for success or a
	 * user-facing message otherwise.
	 */
	public String postReport(String data) {
		String la=null;
		BufferedReader reader = null;
		OutputStreamWriter wr=null;
		HttpURLConnection urlConnection=null,urlConnection2=null;
		// The same timestamp goes into both the URL that is encrypted and the URL actually opened,
		// so the two match.
		String tm=""+System.currentTimeMillis();
		String dat="";
		try {
			dat = AppConfig.submitUrl + "?" + "tm=" + tm;			
			dat = AppPrefs.encrypt(dat);
			// the key placeholder in the queued query is replaced by the encrypted request URL
			data=data.replace(AppConfig.keyPlaceholder, dat);
			// The connection mode from AppConfig picks the helper; only the secure one is given
			// this activity as a context.
			if(AppConfig.connectionMode.equalsIgnoreCase(AppConfig.secureConnectionMode))
			{
				urlConnection=AppPrefs.openSecureConnection(this,AppConfig.submitUrl+"?" + "tm=" + tm, "POST",false);
			}else{
				urlConnection2=AppPrefs.openConnection(AppConfig.submitUrl+"?" + "tm=" + tm, "POST",false);
			}
			
			// Whichever branch ran, urlConnection ends up holding the connection that was opened.
			if(urlConnection==null){urlConnection=urlConnection2;}

			urlConnection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
			wr = new OutputStreamWriter(
					urlConnection.getOutputStream());
			wr.write(data);
			wr.flush();
			int responseCode;
			responseCode=urlConnection.getResponseCode();
			String error="HTTP-404:Requested resource not found";
			if(!NPTApplication.isAuto){String responseCodeText="responseCode:==="+responseCode;}
			// Success needs status 200 and a body that parses as JSON with a "result" field; la
			// then stays null. A parse failure sets an error message instead.
			if (responseCode == 200) {
				reader = new BufferedReader(new InputStreamReader(
						urlConnection.getInputStream()));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				String response = sb.toString();
				if(!NPTApplication.isAuto){String responseText="response:==="+response;}
				JSONObject respResultObj;
				try {
					respResultObj = new JSONObject(response);
					String result=respResultObj.getString("result");
					if(!NPTApplication.isAuto){String resultText="result:==="+result;}
				} catch (Exception e) {
					e.printStackTrace();
					la="Error Occured while reading server response.";
				}
			}else{
				// On 404 a toast is also raised, posted through runOnUiThread because this method
				// runs on the worker thread.
				if(responseCode==404){
					error="HTTP-404:Requested resource not found";
					final String toastMessage=error;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
						}
					});
				}else if(responseCode==500){
					error="HTTP-500:Something went wrong at server end";
				}else{
					error="HTTP-"+responseCode+":Device might not be connected to Internet or remote server is unreachable.";
				}
				// Every status other than 200 produces a message here, so the caller stops sending
				// the queue.
				la="Network error, could not submit issue. "+error;
			}
		} catch (Exception e) {
			e.printStackTrace();
			la="The feedback will be automatically sent once network is available.";
		} finally {
			try {
				reader.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				wr.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				urlConnection.disconnect();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return la;
	}

	/**
	 * Reuses a single dialog across calls. It can be cancelled with back but not by touching
	 * outside, and show is called only if it is not already visible.
	 */
	public final void showProgress(String msg) {
		try{
			if(progressDialog==null)
				progressDialog = new ProgressDialog(this);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setMessage(msg);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			if(!progressDialog.isShowing())
				progressDialog.show();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Relies on progressDialog having been created by showProgress; submitReport always calls that
	 * first.
	 */
	public final void showThanksDialog(final String resultHeader,final String resultMsg){
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(Activity_Result_Details.this);
				dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
				dialog.setCancelable(true);
				dialog.setContentView(getLayoutInflater().inflate(R.layout.thanks_dialog, null));
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button hideKeyBoardButton=(Button)dialog.findViewById(R.id.okButton);
				TextView textMsg=(TextView)dialog.findViewById(R.id.txt_dialog_msg);
				TextView headerMsg=(TextView)dialog.findViewById(R.id.txt_dialog_header);
				headerMsg.setText(resultHeader);
				textMsg.setText(resultMsg);
				hideKeyBoardButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				// The dialog closes itself after 10 seconds. The Handler is created inside the
				// UI-thread runnable, so it posts to the main looper.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						dialog.dismiss();
					}
				}, 10 * 1000);
				dialog.setOnCancelListener(new OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog1) {
						dialog.dismiss();
					}
				});
			}
		});

	}


	/**
	 * The "time" extra holds the date and time separated by a newline. If no second token is
	 * present, the metric fields are shown as "-" instead.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_details);
		bindViews();
		Intent i = getIntent();
		final Bundle extras = i.getExtras();
		String time=	extras.getString("time");
		final String[] tokens=time.split("\n");
		String testOperatroName=		extras.getString("operator");
		String testDownloadSpeed=		extras.getString("downlaod");
		String testUploadSpeed= 		extras.getString("upload");
		String testAvgLatency=		extras.getString("avgLatency");
		String testPacketLoss=		extras.getString("pLoss");
		String testLat=		extras.getString("lat");
		String testLon=		extras.getString("lon");
		String testRssi=extras.getString("rssi");
		String testTech=		extras.getString("tech");
		reportFileName=extras.getString("report_file_name");
		testDateText.setText(getString(R.string.datestr)+tokens[0]);
		if(tokens.length>1)
		{
			testTimeText.setText(getString(R.string.time)+tokens[1]);
			operatorText.setText(testOperatroName);
			downloadSpeedText.setText(testDownloadSpeed);
			uploadText.setText(testUploadSpeed);
			// Because && binds tighter than ||, and no string can equal both "0" and "0.0", in
			// effect only packet loss decides this branch. A value of "100" or "100.0" shows "-";
			// anything else shows the figures.
			if(!testPacketLoss.equals("100") && !testPacketLoss.equals("100.0") || testDownloadSpeed.equals("0") && testDownloadSpeed.equals("0.0") || testUploadSpeed.equals("0") && testUploadSpeed.equals("0.0"))
			{
				int t;
				packetLossText.setText(String.valueOf(testPacketLoss));
				packetLossText.setText(testPacketLoss);
				// Latency is parsed as a float and truncated, so "23.8" becomes 23; a non-numeric
				// value would throw NumberFormatException.
				float testPacketFloat=Float.valueOf(testAvgLatency);
				t=(int)testPacketFloat;
				latencyText.setText(""+t);
			}else
			{
				packetLossText.setText("-");
				latencyText.setText("-");
			}


			latitudeText.setText(getString(R.string.lat)+testLat);
			longitudeText.setText(getString(R.string.lon)+testLon);

			rssiText.setText(testRssi+" dBm");
			techText.setText(testTech);

		}else
		{
			operatorText.setText("-");
			downloadSpeedText.setText("-");
			uploadText.setText("-");
			packetLossText.setText("-");
			latencyText.setText("-");
		}
		// Launches TestActivity with the same script name that SplashActivity uses.
		testAgainButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent scriptIntent = new Intent(Activity_Result_Details.this,TestActivity.class);
				scriptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				scriptIntent.putExtra("ScriptName", "SpeedTest.txt");
				startActivity(scriptIntent);
			}
		});
		sendToTraiButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				submitReport();
			}
		});
	}
	
	/**
	 * URL-encodes the name and value as UTF-8 form fields, adding "&" only when a query already
	 * exists. For example, (null, "key", "a b") gives "key=a+b", and then (that, "filename",
	 * "r.txt") gives "key=a+b&filename=r.txt".
	 */
	public final String appendParam(String query, String name, String value) throws UnsupportedEncodingException
	{
		String p = (query != null ? "&" : "") + URLEncoder.encode(name, "UTF-8")	+ "=" + URLEncoder.encode(value, "UTF-8");
		query = (query == null ? "" : query);
		return query + p;
	}
}
