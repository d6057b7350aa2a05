package `in`.gov.norbelix.negd.g2c.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Reads the device position from the location manager's last known fixes (GPS first, then
 * network). getLocation must run before canGetLocation, latitude and longitude are read.
 */
class GpsTracker(private val context: Context) {

    private val locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private var location: Location? = null
    private var canGetLocation = false

    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set

    /** True when fine or coarse location is granted. */
    fun checkPermissions(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun canGetLocation(): Boolean = canGetLocation

    /** The newest last known fix of an enabled provider, or null without permission or provider. */
    @SuppressLint("MissingPermission")
    fun getLocation(): Location? {
        canGetLocation = false
        val manager = locationManager ?: return null
        if (!checkPermissions()) return null
        var best: Location? = null
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            val enabled = try { manager.isProviderEnabled(provider) } catch (e: Exception) { false }
            if (!enabled) continue
            val last = try { manager.getLastKnownLocation(provider) } catch (e: SecurityException) { null }
            if (last != null && (best == null || last.time > best.time)) best = last
        }
        location = best
        if (best != null) {
            canGetLocation = true
            latitude = best.latitude
            longitude = best.longitude
        }
        return best
    }
}
