/*
 * Turns one SupportChatMessage into LiveData fields for a chat list item. The display time is
 * worked out once, when the object is built. History messages carry a colon-separated time that is
 * cut to its first two fields. Other messages carry epoch milliseconds as text, which are
 * formatted as HH:mm. If parsing fails the time is an empty string, and if the message has no time
 * it is null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.ui.ExceptionUtils.printException

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatItemViewModel(private val chatMessage: SupportChatMessage) : ViewModel() {

    private val _message = MutableLiveData<String>(chatMessage.message)
    private val _isSent = MutableLiveData(chatMessage.isSent)
    private val _isImage = MutableLiveData(chatMessage.isImage)
    /**
     * A history time of "14:05:33" becomes "14:05". A live time of "1700000000000" becomes that
     * instant's hour and minute.
     */
    private val _time = MutableLiveData<String>(
        if (chatMessage.isFromHistory)
            chatMessage.time?.let { getHistoryTime(it) }
        else
            chatMessage.time?.let { getTime(it) }
    )

    val message: MutableLiveData<String>
        get() = _message

    val time: MutableLiveData<String>
        get() = _time

    val isSent: LiveData<Boolean>
        get() = _isSent

    val isImage: LiveData<Boolean>
        get() = _isImage


    private fun getTime(time: String): String {
        return try {
            // Text that is not a number throws NumberFormatException, which the catch turns into
            // an empty time.
            val millis = java.lang.Long.valueOf(time)
                getDateString(millis)
        } catch (e: Exception) {
            printException(e)
            ""
        }
    }

    private fun getDateString(milliSeconds: Long): String {
        // SimpleDateFormat uses the device's default time zone, so the same millis show a
        // different HH:mm in another zone.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return dateFormat.format(Date(milliSeconds))
    }

    private fun getHistoryTime(time: String): String {
        return try {
            // A value with no colon, such as "0930", splits into one element, so dataArray[1]
            // throws; the catch returns "".
            val dateArray = time.split(":")
            "${dateArray[0]}:${dateArray[1]}"
        } catch (e: Exception) {
            printException(e)
            ""
        }
    }

}
