/*
 * Saves downloaded file content to device storage and then hands it to other apps. downloadBase64
 * decodes a data-URL style Base64 string into a new row in the shared Downloads collection through
 * MediaStore. The other three functions write into an AppDocs folder under baseStorage2, once
 * fileInsideDir confirms the name stays inside that folder. They then expose the file through a
 * FileProvider content URI to a share chooser or a viewer. Results go back only through the
 * callbacks (onFail gets a string resource id, onDownloaded a name or path), and each function
 * catches Exception itself rather than throwing to the caller.
 */
package app.files

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import app.ui.LoggerHolder
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Joins dir and name, then compares canonical paths, which collapse .. segments and follow
 * symlinks; the file is accepted only if its canonical path begins with the folder's canonical
 * path plus a separator. For example, ../x.pdf in /s/AppDocs resolves to /s/x.pdf, fails the test
 * and raises IOException. The trailing separator stops /s/AppDocsOld/x.pdf from passing on the
 * shared prefix alone.
 */
private fun fileInsideDir(dir: File, name: String): File {
    val file = File(dir.toString() + File.separator + name)
    val dirPath = dir.canonicalPath + File.separator
    if (!file.canonicalPath.startsWith(dirPath)) {
        throw IOException("File name points outside of ${dir.name}")
    }
    return file
}

/**
 * Expects a data URL such as data:application/pdf;base64, followed by the payload. The header
 * before the first comma gives the MIME type, and the decoded bytes are written to a new Downloads
 * row, which needs Android 10 (API 29) or later. Any exception, such as a missing colon or comma,
 * ends in onFail with file_not_found.
 */
fun Context.downloadBase64(
    name: String,
    base64Data: String,
    onFail: (Int) -> Unit,
    onDownloaded: (String) -> Unit
) {
    try {

        // Takes the text after the first comma; input without a comma throws
        // IndexOutOfBoundsException, which the handler below reports as file_not_found.
        val pureBase64Encoded =
            base64Data.split(",")[1]

        // Flag 0 equals Base64.DEFAULT; malformed payloads throw IllegalArgumentException, which
        // the handler below also reports.
        val decodedBytes: ByteArray? = Base64.decode(pureBase64Encoded, 0)
        if (decodedBytes == null) {
            onFail.invoke(R.string.file_not_found)
            return
        }

        // Trace for data:application/pdf;base64,...: the text before the first comma is
        // data:application/pdf;base64, the part after the colon is application/pdf;base64, and the
        // part before the semicolon is application/pdf.
        val mimeType = base64Data
            .substring(0, base64Data.indexOf(','))
            .split(":")[1]
            .split(";")[0]

        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS
        )

        // insert returns null when the provider rejects the row, which is reported the same way as
        // a decode failure.
        val uri =
            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        if (uri == null) {
            onFail.invoke(R.string.file_not_found)
            return
        }

        // use closes the stream even if write throws; that exception then reaches the catch below.
        contentResolver.openOutputStream(uri)?.use { outputStream ->
            outputStream.write(decodedBytes)
        }

        onDownloaded.invoke("Download")
    } catch (ex: Exception) {
        ex.printStackTrace()
        onFail.invoke(R.string.file_not_found)
    }
}

/**
 * Decodes plain Base64 with no data-URL header and writes it into AppDocs under the caller's name.
 * It then opens a share chooser that always labels the file application/pdf, whatever its content.
 * onDownloaded receives the name and the absolute path.
 */
fun Context.downloadBase64FileAndShare(
    fileName: String,
    fileDataByte: String,
    onFail: (Int) -> Unit,
    onDownloaded: (String, String?) -> Unit
) {
    try {
        LoggerHolder.logger.d(
            "FileUtils",
            "downloadBase64FileForShare === >> $fileName === $fileDataByte"
        )
        // Invalid Base64 throws IllegalArgumentException, handled by the outermost catch before
        // any file is created.
        val decodedData = Base64.decode(fileDataByte.toByteArray(), Base64.DEFAULT)
        val byteArrayInputStream = ByteArrayInputStream(decodedData)
        // Folder under the base storage that receives the file
        val baseDir = baseStorage2
        val appDir = File(baseDir, "AppDocs")

        // Create directory if doesn't exists
        if (!appDir.exists()) {
            // mkdirs also creates missing parents; its result is not checked, so a failure
            // surfaces when FileOutputStream cannot open the file.
            appDir.mkdirs()
        }

        // An IOException for a name outside AppDocs goes to the outermost catch, so nothing is
        // written or deleted.
        val file = fileInsideDir(appDir, fileName)
        val outputStream = FileOutputStream(file)
        try {
            try {
                // Write the decoded data to the output stream
                val buffer = ByteArray(4096)
                var bytesRead: Int
                // read fills buffer and returns the count, or -1 at the end; also stores that
                // count in bytesRead before the comparison. A 10000-byte payload is written as
                // 4096, 4096 and 1808 bytes.
                while ((byteArrayInputStream.read(buffer)
                        .also { bytesRead = it }) != -1
                ) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                // Flush the output stream
                outputStream.flush()
                // Offer the file through the share chooser
                if (file.exists()) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "application/pdf"
                    // getUriForFile needs a FileProvider registered under packageName.fileprovider
                    // whose paths cover AppDocs; otherwise it throws IllegalArgumentException, and
                    // the handler below deletes the file.
                    intent.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            this, packageName + ".fileprovider", file
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    // Gives the app picked in the chooser temporary read access to the content
                    // URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            resources.getString(R.string.chat_send_doc_button_title)
                        )
                    )
                }
                // Called once the chooser has started, so a failure above never reports a path.
                onDownloaded.invoke(fileName, file.absolutePath)
            } catch (e: java.lang.Exception) {
                ExceptionUtils.printException(e)
                onFail.invoke(R.string.file_not_found)

                try {
                    // Deleting the partly written file may itself fail; that is only printed,
                    // leaving onFail as the single report.
                    if (file.exists()) file.delete()
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            } finally {
                outputStream.close()
            }
        } catch (e: java.lang.Exception) {
            // Also reached when closing the stream fails
            ExceptionUtils.printException(e)
            onFail.invoke(R.string.file_not_found)

            try {
                if (file.exists()) file.delete()
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        } finally {
            outputStream.close()
        }
    } catch (e: java.lang.Exception) {
        ExceptionUtils.printException(e)
        onFail.invoke(R.string.file_not_found)
    }
}

/**
 * Same decode-and-write path as downloadBase64FileAndShare, but every slash in fileName becomes an
 * underscore, so a/b.pdf is stored as a_b.pdf directly in AppDocs. The file is then opened with
 * ACTION_VIEW: type excel, in any case, uses application/vnd.ms-excel, and any other value uses
 * application/pdf. Errors outside the inner block are only printed and do not call onFail.
 */
fun Context.downloadBase64Pdf(
    fileName: String,
    fileDataByte: String,
    type: String,
    onFail: (Int) -> Unit,
    onDownloaded: (String, String?) -> Unit
) {
    try {
        val decodedData = Base64.decode(fileDataByte.toByteArray(), Base64.DEFAULT)
        val byteArrayInputStream = ByteArrayInputStream(decodedData)
        // Folder under the base storage that receives the file
        val baseDir = baseStorage2
        val appDir = File(baseDir, "AppDocs")

        // Create directory if doesn't exists
        if (!appDir.exists()) {
            appDir.mkdirs()
        }

        val file = fileInsideDir(appDir, fileName.replace(Regex("/"), "_"))
        val outputStream = FileOutputStream(file)
        try {
            try {
                // Write the decoded data to the output stream
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while ((byteArrayInputStream.read(buffer)
                        .also { bytesRead = it }) != -1
                ) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                // Flush the output stream
                outputStream.flush()

                // Only the PDF branch calls onDownloaded; the Excel branch reports success to no
                // callback.
                val isExcel = type.equals("excel", ignoreCase = true)
                if (isExcel) {
                    val target = Intent(Intent.ACTION_VIEW)
                    target.setDataAndType(
                        FileProvider.getUriForFile(
                            this, packageName + ".fileprovider", file
                        ), "application/vnd.ms-excel"
                    )
                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        startActivity(target)
                    } catch (e: ActivityNotFoundException) {
                        onFail.invoke(R.string.noOpenappfoundAlert)
                        ExceptionUtils.printException(e)
                    }
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val apkURI =
                        FileProvider.getUriForFile(
                            this, "$packageName.fileprovider", file
                        )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(apkURI, "application/pdf")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    // Passes the path first and the original name second, the reverse of the other
                    // functions. It runs before startActivity, so a missing viewer yields this
                    // callback and then onFail with noOpenappfoundAlert.
                    onDownloaded.invoke(file.absolutePath, fileName)
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        onFail.invoke(R.string.noOpenappfoundAlert)
                        ExceptionUtils.printException(e)
                    }
                }
            } catch (e: java.lang.Exception) {
                AppLog.e(e.toString())
                onFail.invoke(R.string.file_not_found)

                try {
                    if (file.exists()) file.delete()
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            } finally {
                outputStream.close()
            }
        } catch (e: java.lang.Exception) {
            // Also reached when closing the stream fails
            ExceptionUtils.printException(e)

            try {
                if (file.exists()) file.delete()
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        } finally {
            outputStream.close()
        }
    } catch (e: java.lang.Exception) {
        ExceptionUtils.printException(e)
    }
}

/**
 * Writes raw bytes with no Base64 step into AppDocs and opens them in a PDF viewer.
 * onDownloaded(name, path) runs before startActivity, so a missing viewer yields both it and
 * onFail. Slashes are not replaced here, so a/b.pdf needs an existing AppDocs/a folder; otherwise
 * FileOutputStream fails and the outer catch only prints the error.
 */
fun Context.downloadFileBytesPDF(
    fileName: String,
    fileDataByte: ByteArray,
    onFail: (Int) -> Unit,
    onDownloaded: (String, String?) -> Unit
) {
    try {
        val byteArrayInputStream = ByteArrayInputStream(fileDataByte)
        // Folder under the base storage that receives the file
        val baseDir = baseStorage2
        val appDir = File(baseDir, "AppDocs")

        // Create directory if doesn't exists
        if (!appDir.exists()) {
            appDir.mkdirs()
        }

        val file = fileInsideDir(appDir, fileName)
        val outputStream = FileOutputStream(file)
        try {
            try {
                // Write the data to the output stream
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while ((byteArrayInputStream.read(buffer)
                        .also { bytesRead = it }) != -1
                ) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                // Flush the output stream
                outputStream.flush()
                val target = Intent(Intent.ACTION_VIEW)
                target.setDataAndType(
                    FileProvider.getUriForFile(
                        this, packageName + ".fileprovider", file
                    ), "application/pdf"
                )
                onDownloaded.invoke(fileName, file.absolutePath)
                target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(target)
                } catch (e: Exception) {
                    onFail.invoke(R.string.noOpenappfoundAlert)
                    ExceptionUtils.printException(e)
                }
            } catch (e: java.lang.Exception) {
                ExceptionUtils.printException(e)
                onFail.invoke(R.string.file_not_found)

                try {
                    if (file.exists()) file.delete()
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            } finally {
                outputStream.close()
            }
        } catch (e: java.lang.Exception) {
            // Also reached when closing the stream fails
            ExceptionUtils.printException(e)

            try {
                if (file.exists()) file.delete()
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        } finally {
            outputStream.close()
        }
    } catch (e: java.lang.Exception) {
        ExceptionUtils.printException(e)
    }
}
