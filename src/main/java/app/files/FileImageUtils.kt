package app.files

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.helpers.encodeImageToBase64Default
import app.helpers.rescaleImage
import java.io.IOException

/**
 * The image helpers the web view uses, under the name it calls them by: raw bytes of picked
 * content, Base64 of a bitmap, and a bitmap scaled down to a size.
 */
object FileImageUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun getBytesFromUri(uri: Uri, context: Context): ByteArray =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot read $uri")

    /** Base64 (no line breaks) of [bitmap] as JPEG; "" when there is no bitmap. */
    @JvmStatic
    fun encodeImage(bitmap: Bitmap?): String = bitmap?.encodeImageToBase64Default() ?: ""

    @JvmStatic
    @Throws(IOException::class)
    fun rescaleImage(context: Context, uri: Uri, reqSize: Int): Bitmap =
        context.rescaleImage(uri, reqSize) ?: throw IOException("Cannot decode $uri")
}
