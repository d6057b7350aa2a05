package app.files

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Where the app keeps the files it downloads and receives: under its own external files folder
 * (its internal files folder when there is no external storage), so no storage permission is
 * needed.
 */
object StorageLocator {

    @JvmStatic
    fun getBaseStorage2(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir

    /** A copy of the content at [uri] in the app's cache, for code that needs a real file. */
    @JvmStatic
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File {
        var name = "picked_" + System.currentTimeMillis()
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(index) ?: name
            }
        }
        val file = File(context.cacheDir, File(name).name)
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }

    /** Opens [file] in an app that can show it. */
    @JvmStatic
    @Throws(IOException::class)
    fun openFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val type = context.contentResolver.getType(uri) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            throw IOException("No app opens $file", e)
        }
    }
}

/** The folder the downloads go under (see [StorageLocator.getBaseStorage2]). */
val Context.baseStorage2: File
    get() = StorageLocator.getBaseStorage2(this)
