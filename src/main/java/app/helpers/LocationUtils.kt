/*
 * Measures distances between coordinates with android.location.Location, and decides whether a
 * fresh address lookup is needed by comparing a point with coordinates saved in shared
 * preferences. distanceTo returns metres, and both functions divide by 1000 to work in kilometres.
 * A separate check reports whether any location provider is switched on.
 */
package app.helpers

import android.content.Context
import android.location.Location
import android.location.LocationManager
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * Get distance from two LatLons
 */
fun calculateLocationDistance(
    latitudeX: String?,
    longitudeX: String?,
    latitudeY: String?,
    longitudeY: String?
): Double {
    val locationB = Location("")
    val locationA = Location("")

    // Null coordinates become 0.0; for example, two points 1500 metres apart return 1.5.
    locationA.latitude = (latitudeX?.toDouble() ?: 0.0)
    locationA.longitude = (longitudeX?.toDouble() ?: 0.0)

    locationB.latitude = (latitudeY?.toDouble() ?: 0.0)
    locationB.longitude = (longitudeY?.toDouble() ?: 0.0)

    val distance = (locationA.distanceTo(locationB)).div(1000)

    return distance.toDouble()
}


/* True when the stored state or city is missing, or the given point is more than 35 km from the stored location */
fun BaseViewModel.canFetchAddress(latitudeX: Double, longitudeX: Double): Boolean {
    var locationA = Location("")
    var locationB = Location("")

    locationA.latitude = latitudeX
    locationA.longitude = longitudeX

    // Stored coordinates default to "0"; an empty stored value falls back to 0.0, so the distance
    // is then measured from 0,0.
    locationB.latitude = if (getStringSharedPref("PrefUserLat", "0")?.isNotEmpty() == true) {
        getStringSharedPref("PrefUserLat", "0").toDouble()
    } else {
        0.0
    }
    locationB.longitude = if (getStringSharedPref("PrefUserLon", "0")?.isNotEmpty() == true) {
        getStringSharedPref("PrefUserLon", "0").toDouble()
    } else {
        0.0

    }
    if (getStringSharedPref("current_state_id", "").isEmpty()||getStringSharedPref("current_state_city", "").isEmpty()) {
        return true
    }

    // For example, a point 40,000 m away gives 40 km, which is above 35, so the function returns
    // true.
    return (locationA.distanceTo(locationB) / 1000) > 35.0f
}
/* Checks whether the GPS or the network location provider is enabled */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gpsEnabled = false
    var networkEnabled = false

    try {
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Either provider alone is enough; a provider check that throws is logged and counted as off.
    return gpsEnabled || networkEnabled
}
