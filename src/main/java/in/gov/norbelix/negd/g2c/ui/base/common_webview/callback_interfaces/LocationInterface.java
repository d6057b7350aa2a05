/*
 * Exposes location helpers to JavaScript in CommonWebViewActivity's WebView. Each page call stores
 * its payload in the static locationResponse and runs a permission check. That check requests
 * ACCESS_FINE_LOCATION, shows a settings dialog after an earlier denial, or calls
 * activity.getLastLocation directly. The status path uses request code 1155 and the fetch path
 * uses 1102. Other methods open map directions, show a toast and return cached coordinates from
 * shared preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import callbacks.CommonViewCallbackListener;

import androidx.core.content.ContextCompat;

import utils.AppLogger;

public class LocationInterface {
    private CommonWebViewActivity activity;
    /**
     * This field is static, so one payload is shared by all instances and every call to either
     * entry point overwrites it.
     */
    public static String locationResponse;
    private CommonViewCallbackListener commonViewCallbackListener;
    private String TAG = "LocationInterface";

    public LocationInterface(CommonWebViewActivity activity, CommonViewCallbackListener commonViewCallbackListener) {
        this.activity=activity;
        this.commonViewCallbackListener = commonViewCallbackListener;
    }

    /**
     * Tries the Google Maps app first for the given URI, then falls back to any app that handles
     * ACTION_VIEW. A failure in the fallback is only logged.
     */
    @JavascriptInterface
    public void viewDirection(String str) {
        Uri gmmIntentUri = Uri.parse(str);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when no installed activity in the Maps package can handle
        // the intent.
        if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(mapIntent);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                activity.startActivity(intent);
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }
        }
    }

    @JavascriptInterface
    public void checkLocationPermissionStatus(String str) {
        AppLogger.d(TAG, "fetchLocation =====>>>>>");
        this.locationResponse = str;
        checkLocationPermissionStatus();
    }

    /**
     * Unlike checkLocationPermission, the rationale branch here sends no failure callback, and it
     * tags the dialog "LOCATION_PERMISSION_STATUS" instead of "PERMISSION".
     */
    private void checkLocationPermissionStatus() {
        if (ContextCompat.checkSelfPermission(this.activity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                activity.openDialog(activity.getResources().getString(R.string.loc_perm_on_deny_msg), activity.getResources().getString(R.string.loc_perm_on_deny_title),
                        activity.getResources().getString(R.string.setting), activity.getResources().getString(R.string.cancel), "LOCATION_PERMISSION_STATUS");
            } else {
                // The result of this request arrives in the activity's onRequestPermissionsResult
                // under code 1155, not in this class.
                ActivityCompat.requestPermissions(this.activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1155);
            }
        } else {
            // When the permission is already granted, the location is requested straight away with
            // the same code the prompt would have used.
            startLocationTask(1155);
        }

    }

    private void checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(this.activity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The page receives a failure answer ("F" with empty data) before the settings
                // dialog opens.
                activity.sendLocationCallBack("F", "", locationResponse);
                activity.openDialog(activity.getResources().getString(R.string.loc_perm_on_deny_msg), activity.getResources().getString(R.string.loc_perm_on_deny_title),
                        activity.getResources().getString(R.string.setting), activity.getResources().getString(R.string.cancel), "PERMISSION");
            } else {
                ActivityCompat.requestPermissions(this.activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1102);
            }

        } else {
            startLocationTask(1102);
        }

    }

    @JavascriptInterface
    public void showToast(String str) {

        activity.showToast(str);

    }

    @JavascriptInterface
    public void fetchLocation(String str) {
        AppLogger.d(TAG, "fetchLocation =====>>>>>");
        // The payload must be stored before the check, because the rationale branch of
        // checkLocationPermission passes it to sendLocationCallBack.
        this.locationResponse = str;
        checkLocationPermission();
    }

    @JavascriptInterface
    public String getCurrentLocation() {
        AppLogger.d(TAG, "getCurrentLocation====>>>");
        // Cached values are joined as "lat,lon", for example "28.6,77.2". With neither value
        // stored, the result is just ",".
        String currentUserLat = commonViewCallbackListener.getSharedPrefValue("PrefUserLat", "");
        String currentUserLong = commonViewCallbackListener.getSharedPrefValue("PrefUserLon", "");
        String result = currentUserLat + "," + currentUserLong;
        return result;
    }

    /**
     * Only forwards the request code to activity.getLastLocation, which performs the lookup
     * itself.
     */
    public void startLocationTask(int locationRequestCode) {
        AppLogger.d(TAG, "startLocationTask===========================");
        activity.getLastLocation(locationRequestCode);
    }
}
