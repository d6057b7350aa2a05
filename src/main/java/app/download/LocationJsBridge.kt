package app.download

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.JavascriptInterface
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import app.ui.isLocationPermissionGranted
import app.ui.requestLocationPermissionOrSettings
import app.webview.LocationCallbacks
import app.webview.startActivity
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class LocationJsBridge(private val listener: LocationCallbacks) {

    companion object {
        val TAG: String = LocationJsBridge::class.java.simpleName
    }

    /**
     * Starts fetching the location if the permission is granted, otherwise asks for it
     *
     * @param callback callback function name, null is passed on as ""
     */
    @JavascriptInterface
    fun checkLocationPermissionStatus(callback: String?) {
        LoggerHolder.logger.d(TAG, "fetchLocation =====>>>>>")
        listener.setCallbackFunctions(callback ?: "", "")
        if (!listener.context.isLocationPermissionGranted) {
            // 1304 and 1155 are request codes
            listener.context.requestLocationPermissionOrSettings(1304) {
                listener.openDialog(
                    listener.contextResources.getString(2132018432),
                    listener.contextResources.getString(2132018027),
                    listener.contextResources.getString(2132018817),
                    listener.contextResources.getString(2132017608),
                    "LOCATION_PERMISSION_STATUS"
                )
            }
        } else {
            listener.startFetchingLocation(1155)
        }
    }

    /**
     * Starts fetching the location if fine location is granted, otherwise asks for it
     *
     * @param callback callback function name, null is passed on as ""
     */
    @JavascriptInterface
    fun fetchLocation(callback: String?) {
        LoggerHolder.logger.logD(TAG, "fetchLocation====>>>")
        listener.setCallbackFunctions(callback ?: "", "")
        if (ContextCompat.checkSelfPermission(listener.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                listener.openDialog(2132018432, 2132018027, 2132018817, 2132017608, "PERMISSION")
            } else {
                // 1102 is the request code
                ActivityCompat.requestPermissions(listener.context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1102)
            }
        } else {
            listener.startFetchingLocation(1102)
        }
    }

    /**
     * Get Current Location of the user
     *
     * @return Latitude and Longitude
     */
    @JavascriptInterface
    fun getCurrentLocation(): String? {
        LoggerHolder.logger.logD(TAG, "getCurrentLocation====>>>")
        return listener.getSharedPrefValue("PrefUserLat", "") + "," + listener.getSharedPrefValue("PrefUserLon", "")
    }

    /**
     * Android native toast to show messages
     *
     * @param message Message
     */
    @JavascriptInterface
    fun showToast(message: String?) {
        if (message == null) {
            return
        }
        listener.showToastMessage(message)
    }

    /**
     * Launch direction from native google maps
     *
     * @param url URL to open
     */
    @JavascriptInterface
    fun viewDirection(url: String?) {
        if (url?.isNotEmpty() == true) {
            val gmmIntentUri = Uri.parse(url)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(listener.context.packageManager) != null) {
                listener.startActivity(mapIntent)
            } else {
                try {
                    val directionIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    listener.startActivity(directionIntent)
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
        }
    }
}
