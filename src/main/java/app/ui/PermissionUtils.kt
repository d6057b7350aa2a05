/*
 * Extension helpers for checking and requesting runtime permissions for location, camera, storage
 * and notifications. The check helpers report current grant state. The request helpers reuse them
 * so that only missing permissions are asked for, and the system delivers each outcome to the
 * Activity's onRequestPermissionsResult under the request code that helper passes. A separate
 * dialog helper sends the user to this app's system settings page.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import `in`.gov.norbelix.negd.g2c.R

/**
 * Needs both coarse and fine location. For an Activity receiver, Kotlin picks this member over the
 * Context one, which computes the same result.
 */
val Activity.isLocationPermissionGranted: Boolean
    get() {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED)
    }

val Context.isLocationPermissionGranted: Boolean
    get() {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED)
    }

/**
 * Returns true only when camera is already granted. Otherwise it starts a request under code 1303
 * and returns false, so false means the request is pending, not that the user denied it.
 */
fun Activity.checkAndRequestCameraPermission(): Boolean {
    if (!isCameraPermissionsGranted()) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            1303,
        )
        return false // Permission to be Asked
    }
    return true// Permission Granted
}

fun Activity.isCameraPermissionsGranted(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA,
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Collects each missing permission and returns true only when none are missing. On Android 11 and
 * above, storage counts as granted through isStoragePermissionsGranted.
 */
fun Activity.isCameraStoragePermissionGranted(): Boolean {
    val permissionList: MutableList<String> = ArrayList()
    if (!isCameraPermissionsGranted()) {
        permissionList.add(Manifest.permission.CAMERA)
    }
    if (!isStoragePermissionsGranted()) {
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    return permissionList.isEmpty()
}

/**
 * True when either the GPS or the network provider is enabled; a null LocationManager gives false.
 */
fun Activity.isLocationGpsEnabled(): Boolean {
    val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    return (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) ||
        (lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
}

/**
 * Checks notifications and coarse location; fine location is not consulted here.
 */
fun Activity.isLocationNotificationPermissionGranted(): Boolean {
    val permissionList: MutableList<String> = ArrayList()
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
    }
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    return permissionList.isEmpty()
}

fun Activity.isLocationPermissionsGranted(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION,
    ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.isNotificationPermissionsGranted(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS,
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Returns the platform's rationale flag for write storage, not its grant state. The flag is true
 * after the user has denied the permission without blocking further prompts.
 */
fun Activity.isSelfStoragePermissionsGranted(): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
}

fun Activity.isStoragePermissionsGranted(): Boolean {
    // On Android 11 (API 30) and above this returns true without checking WRITE_EXTERNAL_STORAGE.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) || (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    ) == PackageManager.PERMISSION_GRANTED)
}

fun openPermissionSettingsDialog(mContext: Context, title: String) {
    val dialog = Dialog(mContext)
    // requestWindowFeature has to run before setContentView; the platform rejects it once content
    // has been added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dailog_permission_setting)
    dialog.setCancelable(true)

    // The layout must contain TextViews with these three ids, because each lookup is cast without
    // a null check.
    val dialogCrossText = dialog.findViewById(R.id.dialog_cross_text) as TextView
    dialogCrossText.setOnClickListener { dialog.dismiss() }

    val settingsText = dialog.findViewById(R.id.settings_text) as TextView
    // Dismisses the dialog first, then opens this app's details page in system settings through a
    // package: URI built from the context's package name.
    settingsText.setOnClickListener(View.OnClickListener {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", mContext.packageName, null)
        intent.data = uri
        mContext.startActivity(intent)
    })
    val titleText = dialog.findViewById(R.id.title_text) as TextView
    titleText.setText(title)
    dialog.show()
}

fun Activity.requestCameraStoragePermissions() {
    val permissionList: MutableList<String> = ArrayList()
    if (!isCameraPermissionsGranted()) {
        permissionList.add(Manifest.permission.CAMERA)
    }
    if (!isStoragePermissionsGranted()) {
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // Skips the system call when nothing is missing; results arrive under request code 1302.
    if (!permissionList.isEmpty()) {
        ActivityCompat.requestPermissions(
            this,
            permissionList.toTypedArray(),
            1302,
        )
    }
}

/**
 * Follows the same pattern as requestCameraStoragePermissions, asking for fine location and
 * notifications under code 1103.
 */
fun Activity.requestLocationNotificationPermissions() {
    val permissionList: MutableList<String> = ArrayList()
    if (!isLocationPermissionsGranted()) {
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    if (!isNotificationPermissionsGranted()) {
        permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
    }
    if (!permissionList.isEmpty()) {
        ActivityCompat.requestPermissions(
            this,
            permissionList.toTypedArray(),
            1103,
        )
    }
}

fun Activity.requestLocationPermissionOrSettings(requestCode: Int, onDenyCall: () -> Unit) {
    val arr = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    // A true rationale flag means fine location was denied earlier, so onDenyCall runs instead of
    // a new prompt. On a first request, or after prompts are blocked, the flag is false and both
    // location permissions are requested with the caller's code.
    if (ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    ) {
        onDenyCall.invoke()
    } else {
        ActivityCompat.requestPermissions(this, arr, requestCode)
    }
}

fun Activity.requestLocationPermissions() {
    val arr = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    // Requests both location permissions under code 1102 even when they are already granted.
    ActivityCompat.requestPermissions(this, arr, 1102)
}
