package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinDocsViewActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Small helpers the screens share: HTML text, info dialogs, the clipboard, dates, the scheme card
 * colours, and the checks and launches for the BBPS and TorvoLin services.
 */
object AppUtils {

    /** Colours the scheme cards take in turn. */
    private val schemeColors = intArrayOf(
        R.color.umang_feature_chip_0,
        R.color.umang_feature_chip_1,
        R.color.umang_feature_chip_2,
        R.color.umang_feature_chip_4,
        R.color.umang_feature_chip_6,
        R.color.umang_feature_chip_7
    )

    /** Dates as the server writes them (ISO with or without zone, or date and time). */
    private val serverDateFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss Z",
        "yyyy-MM-dd HH:mm:ss",
        "dd-MM-yyyy HH:mm:ss",
        "yyyy-MM-dd"
    )

    @JvmStatic
    fun setHtmlText(textView: TextView, text: String?) {
        textView.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** The string [stringRes] with [value] put in, coloured [colorRes]. */
    @JvmStatic
    fun setHtmlTextWithColor(textView: TextView, stringRes: Int, colorRes: Int, value: String) {
        val color = String.format("#%06X", ContextCompat.getColor(textView.context, colorRes) and 0xFFFFFF)
        val coloured = "<font color='$color'>$value</font>"
        setHtmlText(textView, textView.context.getString(stringRes, coloured))
    }

    /** A message with an OK button; [onOk] runs when it is pressed. */
    @JvmStatic
    @JvmOverloads
    fun showInfoDialog(context: Context?, message: String?, onOk: () -> Unit = {}) {
        if (context == null || (context is Activity && context.isFinishing)) return
        try {
            AlertDialog.Builder(context)
                .setMessage(message ?: "")
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    onOk.invoke()
                }
                .show()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** Reports the screen the user is on to analytics. */
    @JvmStatic
    fun sendScreenNameAnalytics(activity: Activity, screenName: String) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /** True for the TorvoLin (document locker) service and its deep links. */
    @JvmStatic
    fun checkIsTorvolinUri(url: String?): Boolean {
        return url != null && url.contains("torvolin", ignoreCase = true)
    }

    /** True for the bill-payment (BBPS) service. */
    @JvmStatic
    fun checkIsBBPSUrl(url: String?): Boolean {
        return url != null && url.contains("bbps", ignoreCase = true)
    }

    /** Opens the bill-payment categories (a screen of the Java generation, started by name). */
    @JvmStatic
    fun openBBPS(context: Context, serviceId: String?) {
        val intent = Intent()
        intent.setClassName(context, "in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity")
        intent.putExtra("service_id", serviceId)
        context.startActivity(intent)
    }

    /** Opens the documents of a linked TorvoLin account ("Y"); an unlinked account opens nothing. */
    @JvmStatic
    fun openTorvoLin(context: Context, linked: String?) {
        if (linked.equals("Y", ignoreCase = true)) {
            context.startActivity(Intent(context, TorvolinDocsViewActivity::class.java))
        }
    }

    /**
     * The Android entry of a service's platform list ("android,ios,web", or entries with a
     * status such as "android:none"): its status, "android" when it has none, and null when the
     * service lists no Android entry.
     */
    @JvmStatic
    fun getAndroidPlatformObject(platformList: String?): String? {
        if (platformList.isNullOrBlank()) return null
        for (entry in platformList.split(',')) {
            val parts = entry.trim().split(':')
            if (parts[0].trim().equals("android", ignoreCase = true)) {
                return if (parts.size > 1) parts[1].trim() else "android"
            }
        }
        return null
    }

    /** When the service is switched off on Android ("none"), says so and answers true. */
    @JvmStatic
    fun showInfoIfServicePlatformOff(androidPlatform: String?, context: Context?): Boolean {
        if (androidPlatform.equals("none", ignoreCase = true)) {
            if (context != null) {
                showInfoDialog(context, context.getString(R.string.service_not_available))
            }
            return true
        }
        return false
    }

    /** Opens this app's settings page, where a refused permission can be allowed. */
    @JvmStatic
    fun showPermissionSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivityForResult(intent, 123456)
    }

    @JvmStatic
    fun getSchemeBackgroundColor(position: Int): Int = schemeColors[Math.floorMod(position, schemeColors.size)]

    @JvmStatic
    fun setRecommendationSchemeBackground(view: View, position: Int) {
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, getSchemeBackgroundColor(position))
    }

    @JvmStatic
    fun setRecommendationSchemeBackgroundTint(textView: TextView, position: Int) {
        val color = ContextCompat.getColor(textView.context, getSchemeBackgroundColor(position))
        textView.backgroundTintList = ColorStateList.valueOf(color)
    }

    /** A server date as "dd MMM yyyy, hh:mm a" in the device's zone; null when it does not parse. */
    @JvmStatic
    fun getDateTimeInFormat(date: String?): String? {
        val parsed = parseServerDate(date) ?: return null
        return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(parsed)
    }

    /** The time of a transaction, in the same form as [getDateTimeInFormat]. */
    @JvmStatic
    fun getTransactionDateTimeInFormat(date: String?): String? = getDateTimeInFormat(date)

    /** "5 minutes ago", "2 days ago" ... for a server date; "" when it does not parse. */
    @JvmStatic
    fun toTimeAgo(context: Context, date: String?): String {
        val parsed = parseServerDate(date) ?: return ""
        return DateUtils.getRelativeTimeSpanString(
            parsed.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    private fun parseServerDate(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (pattern in serverDateFormats) {
            try {
                val format = SimpleDateFormat(pattern, Locale.ENGLISH)
                format.isLenient = false
                if (pattern.endsWith("'Z'")) format.timeZone = TimeZone.getTimeZone("UTC")
                return format.parse(date.trim()) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }
}
