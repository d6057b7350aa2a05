package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.location.LocationManagerCompat

/** Whether the device's location setting is on (false when the device has no location service). */
internal fun check(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return LocationManagerCompat.isLocationEnabled(manager)
}

/**
 * The device location setting as Compose state: read at first composition and again each time
 * the screen resumes ([DeviceLocationEffect]), so turning location on in settings shows on return.
 */
@Composable
fun rememberDeviceLocationOn(): Boolean {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val locationOn = remember { mutableStateOf(check(context)) }
    DisposableEffect(lifecycleOwner, context, effect = DeviceLocationEffect(lifecycleOwner, context, locationOn))
    return locationOn.value
}
