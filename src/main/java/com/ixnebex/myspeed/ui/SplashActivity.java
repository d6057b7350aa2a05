/*
 * Launch screen that applies the stored language, hides the system bars, then gates on location
 * before preparing script files and starting the speed test. Older platforms check that location
 * is switched on and otherwise send the user to location settings. Newer ones request fine
 * location and phone state at runtime, and the answer is handled in onRequestPermissionsResult
 * under request code 99. initAndStart copies script and certificate assets, writes a device uuid
 * and first-run defaults once, then calls startTest. startTest either launches TestActivity or,
 * with no network, prepares an empty report folder and shows a dialog.
 */
package com.ixnebex.myspeed.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixnebex.myspeed.R;
import com.ixnebex.myspeed.common.NPTApplication;

import lib.speedtest.core.theme.ThemeConfig;
import npt.sdk.core.config.AppPrefs;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

public class SplashActivity extends AppCompatActivity {
	/**
	 * Set by startTest; null means no active network, and initAndStart reads it afterwards to
	 * decide whether to finish.
	 */
	public NetworkInfo activeNetworkInfo;
	public ConnectivityManager connectivityManager;

	/**
	 * When AppPrefs.checkPermission returns true, only the GPS provider state is checked.
	 * Otherwise the platform location setting is read: LOCATION_MODE on KitKat and later, or the
	 * allowed-providers string on earlier versions.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static boolean isLocationEnabled(Context context) {
		boolean locationNotGranted=AppPrefs.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
		if(locationNotGranted){
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		}else{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				int locationMode;
				try {
					locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
				} catch (SettingNotFoundException e) {
					e.printStackTrace();
					return false;
				}
				// Only sensors-only or high-accuracy count as enabled, so a network-only
				// (battery-saving) mode or location off returns false.
				return locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY || locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
			} else {
				String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
				// A null or empty providers string returns false.
				return !TextUtils.isEmpty(locationProviders) && locationProviders.contains(LocationManager.GPS_PROVIDER);
			}
		}
	}

	/**
	 * Returns true only if fine location is already granted; phone state is not checked here.
	 * Otherwise it requests both permissions, either directly or after the rationale dialog, and
	 * returns false, with the flow continuing in onRequestPermissionsResult.
	 */
	public boolean checkLocationPermission(){
		int hasCoarsePermission= ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
		if (hasCoarsePermission != PackageManager.PERMISSION_GRANTED) {
			// The rationale dialog appears if either permission reports that a rationale should be
			// shown.
			if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
					&& !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE}, 99);
			}else{
				//show dialog
				new AlertDialog.Builder(SplashActivity.this)
						.setTitle("Example Netmeter")
						.setMessage(R.string.data_collect_msg)
						.setCancelable(false)
						.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE}, 99);
							}
						})
						.create()
						.show();
			}
		}else{
			return true;
		}
		return false;
	}

	
	/**
	 * Scripts are copied before startTest, so the script file exists when TestActivity is
	 * launched.
	 */
	public final void initAndStart(){
		copyScripts();
		// A random uuid is written only when none is stored yet, so it stays fixed across
		// launches.
		if(AppPrefs.getString(this,"uuid","").isEmpty()){
			String uuid= UUID.randomUUID().toString();
			AppPrefs.putString(this,"uuid",uuid);
			String uuidText="uuid="+uuid;
		}
		// The isSettingForced flag makes these defaults apply once, so settings changed later are
		// not overwritten.
		if(!AppPrefs.getBoolean(this, "isSettingForced", false)){
			AppPrefs.putString(this,"list_freq","0");
			AppPrefs.putString(this,"switch_upload","2");
			AppPrefs.putBoolean(this,"switch_deep_sleep",true);
			AppPrefs.putBoolean(this,"switch_anonymous",false);
			AppPrefs.putBoolean(this, "isSettingForced", true);
		}
		startTest("SpeedTest.txt");
		// The splash closes only when a test was launched; offline, it stays up behind the
		// no-network dialog, whose OK button finishes it.
		if (activeNetworkInfo != null) {
			finish();
		}
	}

	/**
	 * Empties the scripts folder and copies the bundled script into it. Files of the same name in
	 * the external-storage scripts folder are then copied over it. Any exception is logged and the
	 * remaining steps are skipped.
	 */
	public final void copyScripts(){
		try{
			File fileScripts = new File(NPTApplication.dataDir+ "/TRAI/Scripts/");
			String[] AStringFiles = {"SpeedTest.txt"};
			File AFLoadScriptList[];
			File AFAssetScriptList[];
			fileScripts.mkdirs();
			AFLoadScriptList = fileScripts.listFiles();
			if (AFLoadScriptList != null) {
				AFLoadScriptList = fileScripts.listFiles();
				for (File f : AFLoadScriptList) {
					f.delete();
				}
			}
			for (int i = 0; i < AStringFiles.length; i++) {
				String scriptName=AStringFiles[i];
				AppPrefs.copyAsset(this,scriptName, NPTApplication.dataDir+ "/TRAI/Scripts/"+scriptName);
				String copyText="Copying script assets 1: " + scriptName;
			}
			File extSD=new File(Environment.getExternalStorageDirectory()+"/TRAI/Scripts/");
			if (extSD.exists()) {
				AFAssetScriptList = extSD.listFiles();
				// A null listing is treated as an empty array, so the loop simply does nothing.
				for (File f : AFAssetScriptList != null ? AFAssetScriptList : new File[0]) {
					String copyText="Copying script assets 2: " + f.getName();
					AppPrefs.copyFile(f,NPTApplication.dataDir+ "/TRAI/Scripts/"+f.getName());
				}
			}
			// Certificate assets are copied only while no certDate is stored.
			if(AppPrefs.getString(this, "certDate","").isEmpty())
			{
				new File(NPTApplication.dataDir+"/crt/").mkdirs();
				AppPrefs.copyAsset(this,"review_rma.crt",NPTApplication.dataDir+"/crt/review_rma.crt");
				AppPrefs.copyAsset(this,"api_myspeed.crt",NPTApplication.dataDir+"/crt/api_myspeed.crt");		
			}
		}catch(Exception e){
			e.printStackTrace();
			e.getLocalizedMessage();
		}
	}
	public final void startTest(String script){
		connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo != null) {
			Intent scriptIntent = new Intent(SplashActivity.this,TestActivity.class);
			scriptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			scriptIntent.putExtra("ScriptName", script);
			startActivity(scriptIntent);
		}
		else
		{
			//no network connectivity
			long m_timeOffset=AppPrefs.getInt(this, "time_offset", 0);
			String m_date=AppPrefs.getReportFolderName(String.valueOf(AppPrefs.getString(this,"uuid","")),System.currentTimeMillis()+m_timeOffset);
			File file = new File(NPTApplication.dataDir+"/TRAI/Reports/"+m_date);
			if(!file.exists())
			{
				file.mkdirs();
			}
			
			File uploadFile=new File(NPTApplication.dataDir+"/TRAI/Reports/"+m_date+"/"+"upload.txt");
			if(!uploadFile.exists())
			{
				try {
					// A failure to create the file is only logged, and the no-network dialog is
					// still shown.
					uploadFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			final AlertDialog.Builder alertNoNetwork = new AlertDialog.Builder(this);
			alertNoNetwork.setTitle(R.string.app_name)
			.setCancelable(false)
			.setMessage("No Network. Can't check the speed!")
			.setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).show();	
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		// The locale is updated before setContentView, so the layout's strings use the stored
		// language.
		conf.locale = new Locale(AppPrefs.getString(this, "language","en"));
		res.updateConfiguration(conf, dm);
		if (getSupportActionBar()!= null) {
			getSupportActionBar().hide();
		}
		setContentView(R.layout.activity_splash);
		setupHook();
		if(ThemeConfig.splashBackground!=null){
			findViewById(R.id.baseLayout).setBackground(ThemeConfig.splashBackground);
		}
		if (NPTApplication.isAuto) {
		}
		if (NPTApplication.isAuto) {
		}
		// Below LOLLIPOP_MR1 only the location-enabled check gates the start. The settings button
		// finishes this activity, so the app must be reopened afterwards.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			if(isLocationEnabled(this)){
				initAndStart();
			}else{
				final AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder
						.setTitle(getString(R.string.app_name))
						.setMessage(getString(R.string.data_collect_msg))
						.setCancelable(false)
						.setPositiveButton("Open Settings", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								startActivity(intent);
								finish();
							}
						});
				final AlertDialog alert = builder.create();
				alert.show();
			}
		} else {
			// If the permission is not yet granted, nothing else happens here;
			// onRequestPermissionsResult resumes the flow.
			boolean isGranted = checkLocationPermission();
			if (isGranted) {
				initAndStart();
			}
		}
	}
	
	
	@Override
	public void onResume() {
        super.onResume();
        // These flags are reapplied on every resume because the system clears hidden navigation
        // after user interaction.
        getWindow().getDecorView()
    	.setSystemUiVisibility(
    			View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    			| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
         
	}
	public final void setupHook(){
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String [] permissions, int[] grantResults) {
		switch (requestCode) {
			case 99 :
				// Result indexes follow the request order: [0] is fine location and [1] is phone
				// state. Both must be granted, and they are rechecked before starting; otherwise a
				// dialog explains the refusal and closes the activity.
				if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
						initAndStart();
					}
				}else{
					new AlertDialog.Builder(SplashActivity.this)
							.setTitle("Example Netmeter")
							.setMessage("Sorry, Due to lack of permission access, we can't execute the test.")
							.setCancelable(false)
							.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							})
							.create()
							.show();
				}
				break;
		}
	}
}
