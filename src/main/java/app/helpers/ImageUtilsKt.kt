/*
 * Android image helpers that check sizes, downsample and compress bitmaps, encode to Base64, write
 * images to app storage, cache or the Downloads collection, and render views to bitmaps.
 * compressDocumentImage chains two of them: rescaleImage downsamples the decode by a power of two,
 * then compressImage is called repeatedly at falling JPEG quality until the bytes fit.
 * decodeSampledBitmapFromInputStream pairs calculateInSampleSize with two separate streams,
 * because its bounds-only pass consumes the first stream. Size limits throughout are in whole
 * kilobytes with floored division.
 */
package app.helpers

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Base64OutputStream
import android.view.View
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView

import app.R
import app.ui.openPermissionSettingsDialog
import app.ui.ExceptionUtils.printException
import utils.StringUtils2.concat

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

@Throws(IOException::class)
fun InputStream.isSizeGood(maxSize: Int): Boolean {
    // available() counts only the bytes readable without blocking, which is not necessarily the
    // whole stream. The division floors, so 1500 bytes counts as 1 KB.
    val kb = available() / 1024
    return (kb <= maxSize)
}


fun ByteArray.isSizeGood(maxSize: Int): Boolean {
    // Floored division lets 2047 bytes count as 1 KB, so it still passes a maxSize of 1.
    val kb = size / 1024
    return (kb <= maxSize)
}

fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    // Reads the outHeight and outWidth that a bounds-only decode filled in.
    val (height: Int, width: Int) = options.outHeight to options.outWidth
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {

        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth
        ) {
            // Example: a 4000x3000 image with a 1000x1000 request gives halves of 2000 and 1500.
            // At 1 both are at least 1000, so the value becomes 2. At 2, 750 is below 1000, so the
            // result is 2.
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

@Throws(IOException::class)
fun InputStream.checkMinSize(minSize: Int): Boolean {
    // Floored like isSizeGood, so 1023 bytes is 0 KB and fails any minSize of 1 or more.
    val kb = available() / 1024
    return (kb >= minSize)
}


fun Activity.compressDocumentImage(
    uri: Uri?,
    reqSize: Int,
    maxSize: Int
): ByteArray? {
    uri ?: return null
    return try {
        val rescaledImage = rescaleImage(uri, reqSize)
            ?: return null
        // Starts at quality 60 and drops by 5 until the output is at most maxSize KB. After at
        // most 12 retries it stops at quality 0 and returns that output even if it is still too
        // large.
        var quality = 60
        var byteStream: ByteArray = compressImage(rescaledImage, quality)
        while (byteStream.size / 1024 > maxSize && quality > 0) {
            quality -= 5
            byteStream = compressImage(rescaledImage, quality)
        }
        byteStream
    } catch (e: FileNotFoundException) {
        // Log exception
        printException(e)
        // Only FileNotFoundException is caught here; other exceptions from decoding propagate.
        null
    }

}

fun compressImage(bitmap: Bitmap, quality: Int): ByteArray {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    val byteArr = stream.toByteArray()
    return byteArr
}

@Throws(IOException::class)
fun InputStream.convertToBase64(): String {
    val buffer = ByteArray(8192)
    var bytesRead: Int
    val output = ByteArrayOutputStream()
    // Base64OutputStream holds a partial group until it is closed, so close() must run before
    // output is read. The receiver stream itself is not closed.
    val output64: OutputStream = Base64OutputStream(output, Base64.DEFAULT)
    try {
        while (read(buffer).also { bytesRead = it } != -1) {
            output64.write(buffer, 0, bytesRead)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        throw e
    }
    output64.close()
    return output.toString()
}

fun Context.copyInputStreamToFile(
    inputStream: InputStream
): File? {
    var out: FileOutputStream? = null
    try {
        // Uses a timestamped name in cacheDir with a .png extension, whatever the content is.
        val file = File(cacheDir, "temp" + System.currentTimeMillis() + ".png")
        out = FileOutputStream(file)

        // Transfer bytes from in to out
        val buf = ByteArray(1024)
        var len: Int
        // The copy stops when read returns 0 or -1.
        while (inputStream.read(buf).also { len = it } > 0) {
            out.write(buf, 0, len)
        }
        return file
    } catch (e: Exception) {
        printException(e)
    } finally {
        // Runs on success and on failure, and closes the caller's inputStream as well.
        try {
            out?.close()
            inputStream.close()
        } catch (e: IOException) {
            printException(e)
        }
    }
    // Reached only when the copy threw.
    return null
}

fun Bitmap.createBlackAndWhite(): Bitmap {
    val width = this.width
    val height = this.height
    // Throws when the bitmap config is null. Each pixel is handled by getPixel and setPixel, so
    // the cost grows with width times height.
    val bw = Bitmap.createBitmap(width, height, config!!)
    for (x in 0 until width) {
        for (y in 0 until height) {
            val pixel = getPixel(x, y)
            val alpha = Color.alpha(pixel)
            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)
            // Weighted luminance. Example: pure red 255 gives 76, which becomes black.
            val value = (0.2989 * red + 0.5870 * green + 0.1140 * blue).toInt()
            // Only values above 128 turn white; 128 itself turns black. Alpha is kept.
            val color = if (value > 128) 255 else 0
            bw.setPixel(x, y, Color.argb(alpha, color, color, color))
        }
    }
    return bw
}

fun InputStream.decodeSampledBitmapFromInputStream(
    inputStream2: InputStream?,
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    // The receiver is consumed by the bounds pass, so inputStream2 must be a fresh stream over the
    // same image for the real decode.
    val inputStream = this
    // First decode with inJustDecodeBounds=true to check dimensions
    return BitmapFactory.Options().run {
        inJustDecodeBounds = true
        // With inJustDecodeBounds set, this only fills the out dimensions.
        BitmapFactory.decodeStream(inputStream, null, this)

        // Calculate inSampleSize
        inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        inJustDecodeBounds = false
        BitmapFactory.decodeStream(inputStream2, null, this)
    }
}

fun Bitmap.encodeImageToBase64(): String {
    val baos = ByteArrayOutputStream()
    // JPEG quality 70, encoded with NO_WRAP into a single line. The Default variant below uses
    // quality 80 and DEFAULT line wrapping.
    compress(Bitmap.CompressFormat.JPEG, 70, baos)
    return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
}


fun Bitmap.encodeImageToBase64Default(): String? {
    val baos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 80, baos)
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}

@Throws(Exception::class)
fun Activity.getImageUri(inImage: Bitmap): Uri {

    // Below API 33 the write permission is required. When it is denied, this opens the settings
    // dialog and throws, so callers must catch.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {

        openPermissionSettingsDialog(
            this,
            resources.getString(R.string.permission_storage)
        )
        throw Exception("Storage permission not granted")
    }
    // Stores into a hidden .images folder under internal filesDir. mkdir creates only that one
    // level.
    val dirDecrypted = File(concat(filesDir.absolutePath, "/.images/"))
    if (!dirDecrypted.isDirectory) dirDecrypted.mkdir()
    val filetoDecrypt =
        File(dirDecrypted, Calendar.getInstance().timeInMillis.toString() + ".jpg")

    val bos = BufferedOutputStream(FileOutputStream(filetoDecrypt))
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bos)
    bos.close()
    return Uri.fromFile(filetoDecrypt)
}

fun Activity.getMimeType(uri: Uri?): String {
    // Returns a file extension, not a MIME type. It maps the resolver's type to an extension,
    // falls back to the URI path, and returns an empty string on null, no match or error.
    uri ?: return ""
    return try {
        val cr: ContentResolver = contentResolver
        val mime = MimeTypeMap.getSingleton()
        return mime.getExtensionFromMimeType(cr.getType(uri))
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.path) ?: ""
    } catch (e: Exception) {
        printException(e)
        ""
    }
}

/**
 * Expects "data:image/png;base64,<payload>". Returns null when the input is malformed or the
 * device is below API 29.
 */
fun Context.imageBase64ToUri(imageBase64String: String): Uri? {
    // MediaStore.Downloads and RELATIVE_PATH need API 29.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
    return try {

        // Takes the text after the first comma. A missing comma or invalid Base64 throws, which
        // the catch turns into null.
        val imageData = Base64.decode(imageBase64String.split(",")[1], Base64.DEFAULT)
            ?: return null

        // Example: "data:image/png;base64,AAA" has the prefix "data:image/png;base64", then ":"
        // yields "image/png;base64", then ";" yields "image/png".
        val imageType: String = imageBase64String
            .substring(0, imageBase64String.indexOf(','))
            .split(":")[1].split(";")[0] // image/png;base64 -> image/png

        val values = ContentValues()
        // The display name always ends in .png, even when the MIME type differs.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString() + ".png")
        values.put(MediaStore.MediaColumns.MIME_TYPE, imageType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: return null

        // If no output stream is returned, the entry stays empty but its URI is still returned.
        contentResolver.openOutputStream(uri)?.use { it.write(imageData) }

        uri
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@Throws(FileNotFoundException::class)
fun Context.rescaleImage(uri: Uri, reqSize: Int): Bitmap? {
    val bounds = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    // Starts at 2, so even reqSize 0 halves the image. Example: 4000x3000 with reqSize 1000 passes
    // at 2000/1500 and goes to 4. At 1000/750 the height breaks, giving 4 and a 1000x750 decode.
    var inSampleSize = 2

    val dimensions = bounds.run { outWidth to outHeight }
    var width = dimensions.first
    var height = dimensions.second

    if (reqSize != 0)
        while (true) {
            width /= 2
            if (width < reqSize) break
            height /= 2
            if (height < reqSize) break
            inSampleSize *= 2
        }

    val options = BitmapFactory.Options()
    options.inSampleSize = inSampleSize

    return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
}

/**
 * Save an Android View to cache
 */
fun Context.saveViewToCache(bitmap: Bitmap): Uri {

    // getUriForFile needs a provider with authority packageName + ".fileprovider" covering this
    // cache path, or it throws IllegalArgumentException.
    val cacheDir = File(this.cacheDir, "images")
    cacheDir.mkdirs()
    val file = File(cacheDir, "${System.currentTimeMillis()}.png")
    file.outputStream().use {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    return FileProvider.getUriForFile(this, packageName + ".fileprovider", file)
}

fun ByteArray.setDpi(dpi: Int): ByteArray {
    // Modifies and returns the same array, which needs at least 18 bytes. Example: dpi 300 writes
    // 1 at index 14 and 44 at index 15, and indexes 16 and 17 repeat them.
    this[13] = 1
    this[14] = (dpi shr 8).toByte()
    this[15] = (dpi and 0xff).toByte()
    this[16] = this[14]
    this[17] = this[15]
    return this
}

fun View.toBitmap(): Bitmap {

    // Bitmap.createBitmap throws when the view's width or height is 0, as it is before layout.
    val b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)

    draw(c)

    return b
}

fun NestedScrollView.toFullBitmap(backgroundColor: Int): Bitmap? {
    // An empty scroll view yields a 1x1 transparent bitmap.
    val child =
        getChildAt(0) ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    // An exact width with an unbounded height makes measuredHeight the full content height rather
    // than the visible part.
    val widthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(
        width,
        View.MeasureSpec.EXACTLY
    )
    val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(
        0,
        View.MeasureSpec.UNSPECIFIED
    )
    child.measure(widthMeasureSpec, heightMeasureSpec)
    val h = child.measuredHeight
    val w = width
    val returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    // Paints the child's background if it has one, otherwise fills with backgroundColor.
    child.background?.draw(canvas) ?: canvas.drawColor(backgroundColor)
    // Lays out the live child at the origin with its measured size before drawing.
    child.layout(0, 0, child.measuredWidth, child.measuredHeight)
    child.draw(canvas)
    return returnedBitmap
}
