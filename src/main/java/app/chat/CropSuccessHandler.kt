/*
 * Forwards a finished crop to the activity's result handling as RESULT_OK with the cropped uri.
 * The path and bitmap arguments are not used.
 */
package app.chat

import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity

class CropSuccessHandler(private val activity: SupportChatActivity) : (String, Bitmap, Uri?) -> Unit {
    override fun invoke(path: String, bitmap: Bitmap, uri: Uri?) {
        SupportChatActivity.handleCropActivityResult(activity, uri, AppCompatActivity.RESULT_OK)
    }
}
