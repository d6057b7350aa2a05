/*
 * Dialog action that ignores the dialog and opens the system location settings from the listener's
 * activity.
 */
package app.ui

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

import `in`.gov.norbelix.negd.g2c.kotlin.utils.AppLocationListener

class OpenLocationSettingsAction(private val listener: AppLocationListener) : (DialogInterface) -> Unit {
  override fun invoke(it: DialogInterface) {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // The outcome returns to that activity's onActivityResult under request code 38984.
    listener.activity.startActivityForResult(intent, 38984)
  }
}
