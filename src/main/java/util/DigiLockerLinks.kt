package util

import android.app.Activity
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinDocsViewActivity
import `in`.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity
import java.util.Locale

/** A service or department URL that belongs to the document locker (TorvoLin). */
fun checkIsDigiLockerUrl(url: String?): Boolean =
    url != null && url.lowercase(Locale.ROOT).contains("torvolin")

/**
 * Opens the document locker: its documents when the account is linked (flag "Y", any case),
 * otherwise the locker's main screen, where the user links it.
 */
fun openDigiLocker(activity: Activity, torvolinLinked: String?) {
    val target = if (torvolinLinked.equals("Y", true)) TorvolinDocsViewActivity::class.java
    else TorvoLinMainActivity::class.java
    activity.startActivity(Intent(activity, target))
}
