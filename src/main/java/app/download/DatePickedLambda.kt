/*
 * Turns a picked date in epoch milliseconds into a dd-MM-yyyy string and sends it to the web side
 * as JSON with a status field and a date field.
 */
package app.download

import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONObject

class DatePickedLambda(private val host: WebViewBridge) : (Long) -> Unit {

    override fun invoke(selectedDateMillis: Long) {
        // The millis are read in UTC, so the day, month and year do not follow the device time
        // zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = selectedDateMillis

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so month index 2 becomes 3 and is then written as "03".
        val monthNumber = month + 1

        // Format as dd-MM-yyyy with zero-padded day and month
        val date = StringBuilder(if (day < 10) "0$day" else day.toString())
            .append("-")
            .append(if (monthNumber < 10) "0$monthNumber" else monthNumber.toString())
            .append("-")
            .append(year)
            .toString()

        val `object` = JSONObject()
        // If a put fails, the exception is printed and the object is still logged and sent as it
        // stands.
        try {
            `object`.put("status", "s")
            `object`.put("date", date)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        LoggerHolder.logD(WebViewBridge.TAG, "onDatePick object.toString()..........." + `object`)
        host.listener.sendLogsToWeb(`object`.toString())
    }

}
