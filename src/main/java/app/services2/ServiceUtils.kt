/*
 * Extension helpers for service screens: two reshape transaction history lists, one appends a
 * service type to certain service URLs, and one turns a pipe-separated banner action into a web
 * view launch. The functions share no state, and none needs another to be called first.
 */
package app.services2

import android.app.Activity
import android.content.Intent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import com.karumi.dexter.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import app.webview2.getServicesCommonWebViewIntent
import java.util.ArrayList
import java.util.Collections

/**
 * Builds a new list of the items whose srid is not "80" (case ignored), keeping their order; the
 * receiver is not changed.
 */
fun List<TransactionHistoryData>.findOtherTransactions(): List<TransactionHistoryData> {
    val otherTransactionList: MutableList<TransactionHistoryData> =
        ArrayList()
    for (item in this) {
        if (!item.srid.equals("80", ignoreCase = true)) {
            otherTransactionList.add(item)
        }
    }
    return otherTransactionList
}

fun List<TransactionHistoryData>.getDateSortedList(): List<TransactionHistoryData> {
    // Sorts the receiver in place and returns that same list, so the list must be mutable at
    // runtime.
    // Newest first by tdatezone ("yyyy-MM-dd HH:mm:ss"); a missing or unparsable date is placed
    // after the dated ones.
    Collections.sort(this as MutableList<TransactionHistoryData>) { o1, o2 ->
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date1 = try { o1.tdatezone?.let { format.parse(it) } } catch (e: ParseException) { null }
        val date2 = try { o2.tdatezone?.let { format.parse(it) } } catch (e: ParseException) { null }
        // When a date is missing, that item sorts later: date1 null and date2 set gives 1 - 0 = 1,
        // and both missing gives 0, which keeps their order because Collections.sort is stable.
        if (date1 == null || date2 == null) return@sort (if (date1 == null) 1 else 0) - (if (date2 == null) 1 else 0)
        date2.compareTo(date1)
    }
    return this
}

/**
 * Appends "&srvt=" plus serviceType when the URL ends in Html or Html/, contains
 * ?GLOBAL_SERVICE_ID=, or contains both api/deptt and ?redirectUrl= (&& binds tighter than ||).
 * For example, "a?GLOBAL_SERVICE_ID=7" with "X" becomes "a?GLOBAL_SERVICE_ID=7&srvt=X".
 */
fun String.getServiceUrl(serviceType: String): String {
    var url = this
    if (url.endsWith("Html") || url.endsWith("Html/") ||
        url.contains("?GLOBAL_SERVICE_ID=") ||
        url.contains("api/deptt") && url.contains("?redirectUrl=")
    ) {
        url = url + "&srvt=" + serviceType
    }
    return url
}
fun Activity.startWebViewOnBannerClick(
    data: ServiceData?,
    actionUrl: String
) {

    // actionUrl must have the form id|title|url; with fewer than three parts, the index reads
    // below throw ArrayIndexOutOfBoundsException.
    val arr =
        actionUrl.split("\\|".toRegex()).toTypedArray()

    val id = arr[0]
    var title = arr[1]
    val url = arr[2]

    // An empty url starts nothing; an empty title falls back to the service name, or to the app
    // name when data is null.
    if (url != null && !url.equals("", ignoreCase = true)) {

        val appName: String = data?.serviceName ?: resources.getString(R.string.app_name)

        if (title == null || title.equals("", ignoreCase = true)) {
            title = appName
        }
        val intent: Intent = this.getServicesCommonWebViewIntent(
            url, id, title, data?.lang
        )
        intent.putExtra("fromNotif", "fromNotif")
        intent.putExtra("source_tab", "notification")
        intent.putExtra("source_section", "")
        intent.putExtra("source_state", "")
        intent.putExtra("source_banner", "")
        startActivity(intent)

    }

}
