/*
 * Waits for a package-added broadcast that names one target package, then runs a callback and
 * unregisters itself.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

class ApkInstallReceiver(
	private val targetPackageName: String,
	private val onInstalled: () -> Unit
) : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent?) {
		val data: Uri? = intent?.data
		val packageName: String? = if (intent != null && data != null) {
			// Package broadcasts carry a "package:" URI, so the scheme-specific part is the
			// package name.
			data.schemeSpecificPart
		} else {
			null
		}

		if (intent?.action == Intent.ACTION_PACKAGE_ADDED && packageName == targetPackageName) {
			onInstalled.invoke()
			context.unregisterReceiver(this)
		}
	}
}
