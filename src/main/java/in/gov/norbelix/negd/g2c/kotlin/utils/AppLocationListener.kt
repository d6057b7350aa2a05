/*
 * Fetches a device location for a given activity from the network and GPS providers, caching the
 * last fix in fields shared by getLocation, onLocationChanged and the latitude and longitude
 * getters. getLocation checks which providers are on and asks the callback to show a settings
 * prompt when none are and GPS is required. Otherwise it registers for updates and reads the last
 * known fix, network first and GPS only if no fix is cached. Each registration also hooks the
 * activity's destruction so updates are removed then. startLocationService asks for permission
 * before any fetch.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import app.location.GpsAlertCallback
import app.ui.showAlertDialog
import app.ui.isLocationPermissionGranted
import app.ui.requestLocationPermissions

class AppLocationListener(
    val activity: Activity,
    private val isGpsMandate: Boolean,
    private val iAppLocationListener: GpsAlertCallback
) : Service(), LocationListener {

    /**
     * Looked up again on every getLocation call, and reused by the destroy hook to remove updates.
     */
    private var locationManager: LocationManager? = null
    private var gpsEnabled = false
    /**
     * Set true once any provider is enabled and reset to false only when permission turns out to
     * be missing, so it keeps the previous call's value when both providers are off.
     */
    private var locationEnabled = false
    /**
     * Non-null while a destroy hook is registered, which stops a second one from being added.
     */
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    // whether a location provider could be used
    fun canGetLocation(): Boolean = locationEnabled

    val canGetLocation: Boolean
        get() = locationEnabled

    /**
     * Last fix from either provider or from onLocationChanged. It is kept between calls, so
     * getLocation can return an older fix when both providers are off or when an exception is
     * caught.
     */
    private var location: Location? = null
    /**
     * Reads through to the cached fix when there is one; otherwise it returns the last stored
     * value, which starts at 0.0. The same holds for longitude.
     */
    var latitude: Double = 0.0
        get() {
            if (location != null) {
                field = location!!.latitude
            }

            return field
        }
        private set
    var longitude: Double = 0.0
        get() {
            if (location != null) {
                field = location!!.longitude
            }
            return field
        }
        private set

    /**
     * checkDate only matters when both providers are off. When true, the settings dialog also
     * needs the callback's isGpsAlertEnabled to agree; when false, that check is skipped.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(checkDate: Boolean = true): Location? {
        try {
            locationManager = activity.getSystemService(LOCATION_SERVICE) as LocationManager?
            if (locationManager == null) {
                return null
            }
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager!!
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (!gpsEnabled && !networkEnabled) {
                // The alert needs GPS to be mandated and permission granted, so without permission
                // nothing is shown and the cached fix, possibly null, is returned.
                if (isGpsMandate &&
                    activity.isLocationPermissionGranted && (!checkDate || iAppLocationListener.isGpsAlertEnabled())
                ) {
                    iAppLocationListener.onGpsAlertShow()
                    val actionListener = { _: DialogInterface ->
                        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    activity.showAlertDialog("GPS Settings", "GPS is not enabled. Do you want to go to settings menu?",
                        "Settings", "Cancel", false, false, actionListener, {})
                }
                //no network provider is enabled
            } else {
                locationEnabled = true
                // First get location from Network Provider
                if (networkEnabled) {
                    if (!activity.isLocationPermissionGranted) {
                        locationEnabled = false
                        return null
                    }

                    if (!(activity.isLocationPermissionGranted)) {
                        activity.requestLocationPermissions()
                    }

                    // Asks for network updates at most every 60000 ms and only after 10 m of
                    // movement, delivered to onLocationChanged.
                    locationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        60000,
                        10f,
                        this
                    )
                    removeUpdatesOnDestroy()
                    if (locationManager != null) {
                        location =
                            locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        if (location != null) {
                            latitude = location!!.latitude
                            longitude =
                                location!!.longitude
                        }
                    }
                }
                if (gpsEnabled) {
                    // GPS is only consulted while no fix is cached, so a fix from the network
                    // branch or from an earlier call skips it.
                    if (location == null) {

                        if (!(activity.isLocationPermissionGranted)) {
                            activity.requestLocationPermissions()
                        }
                        if (!(activity.isLocationPermissionGranted)) {
                            locationEnabled = false
                            return null
                        }

                        locationManager!!.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            60000,
                            10f,
                            this
                        )
                        removeUpdatesOnDestroy()
                        if (locationManager != null) {
                            location =
                                locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                            if (location != null) {
                                latitude = location!!.latitude
                                longitude =
                                    location!!.longitude
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed, and the cached fix, possibly null, is returned instead.
            e.printStackTrace()
        }

        println(location)
        return location
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Registers one application-wide activity callback and ignores events for other activities.
     * When this listener's activity is destroyed, it stops updates to this listener and
     * unregisters itself. Clearing the field lets a later call register again.
     */
    private fun removeUpdatesOnDestroy() {
        if (lifecycleCallbacks != null) return
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed !== activity) return
                locationManager?.removeUpdates(this@AppLocationListener)
                activity.application.unregisterActivityLifecycleCallbacks(this)
                lifecycleCallbacks = null
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        }
        lifecycleCallbacks = callbacks
        activity.application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Each delivered fix replaces the cache, so the getters and the next getLocation see it.
     */
    override fun onLocationChanged(location: Location) {
        this.location = location
        longitude = location.longitude
        latitude = location.latitude
        println("new location $location")
    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    /**
     * Without permission this only asks for it and fetches nothing, so a fetch needs a later call.
     */
    fun startLocationService(checkDate: Boolean) {
        if (!(activity.isLocationPermissionGranted)) {
            activity.requestLocationPermissions()
        } else {
            getLocation(checkDate)
        }
    }
}
