/*
 * Writes a document's PDF into the shared Downloads collection through MediaStore. The bytes come
 * from the caller or, when none are given, from apiRepository.fetchDocument using the stored
 * access token. invoke first inserts an empty MediaStore row and opens its output stream, then
 * fills that stream. When a write or fetch fails inside the stream block, the row is deleted so no
 * empty file is left behind. On success the new content URI is stored against the document's uri
 * through storageRepository.updateDigiDocument.
 */
package torvolin

import android.content.ContentValues
import android.database.sqlite.SQLiteConstraintException
import android.os.Environment
import android.provider.MediaStore
import app.api.ApiFailure
import app.api.ApiSuccess
import app.api.ApiError
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class DocumentDownloader(
    private val refreshTokenUseCase: TokenRefresher,
    private val storageRepository: StorageRepository,
    private val apiRepository: ServiceMarker
) {
    /**
     * A non-null pdfBytes skips the network entirely; null means the PDF is fetched. The result is
     * ReadSucceeded, ReadFailed or ReadAlreadyExists.
     */
    suspend operator fun invoke(
        document: Document,
        pdfBytes: ByteArray? = null
    ): ReadResult {
        try {
            // Saves the PDF into the shared Downloads collection
            val resolver = UmangApplication.context.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, document.name)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS
            )

            // A null from insert means nothing was created, so there is nothing to clean up before
            // failing.
            val uri = resolver.insert(
                MediaStore.Files.getContentUri("external"), contentValues
            )
                ?: return ReadFailed("Something went wrong")
            val fos = resolver.openOutputStream(uri)
                ?: return ReadFailed("Something went wrong")

            // use is inline, so the returns inside the lambda leave invoke directly, and the
            // stream is closed on every exit from this block.
            fos.use { outputStream ->
                if (pdfBytes != null) {
                    try {
                        outputStream.write(pdfBytes, 0, pdfBytes.size)
                        outputStream.close()
                    } catch (e: Exception) {
                        // Removes the partly written entry before rethrowing; the outer catch then
                        // turns the exception into ReadFailed.
                        resolver.delete(uri, null, null)
                        throw e
                    }
                    // Links the document's uri to the local content URI string, so the saved copy
                    // can be found later.
                    storageRepository.updateDigiDocument(document.uri, uri.toString())
                    return ReadSucceeded("Downloaded in documents", document, uri.toString())
                }

                // The token is only needed on the fetch path; without it the inserted row is
                // removed at once.
                val authToken = storageRepository.getEncryptedStringPreference("PrefDigiAccessToken")
                    ?: run {
                        resolver.delete(uri, null, null)
                        return ReadFailed("We are unable to process your request right now , please try again later")
                    }

                val response = apiRepository.fetchDocument(authToken, document)
                return when (response) {
                    is ApiSuccess -> {
                        // Reading the whole body and writing it are blocking calls, so they run on
                        // the IO dispatcher.
                        withContext(Dispatchers.IO) {
                            try {
                                // If data is not a ResponseBody, the cast throws; the catch below
                                // deletes the row and reports failure.
                                val pdfBytes = (response.data as ResponseBody).bytes()
                                outputStream.write(pdfBytes, 0, pdfBytes.size)
                                outputStream.close()
                                storageRepository.updateDigiDocument(document.uri, uri.toString())
                                ReadSucceeded("Downloaded in documents", document, uri.toString())
                            } catch (e: Exception) {
                                ExceptionUtils.printException(e)
                                resolver.delete(uri, null, null)
                                ReadFailed("Something went wrong")
                            }
                        }
                    }

                    is ApiError -> {
                        resolver.delete(uri, null, null)
                        ReadFailed(response.message)
                    }
                }
            }
        } catch (e: SQLiteConstraintException) {
            // A constraint violation raised while inserting or updating is reported as an existing
            // document rather than a failure.
            return ReadAlreadyExists
        } catch (e: Exception) {
            e.printStackTrace()
            // A null message becomes the text "null" through toString.
            return ReadFailed(e.message.toString())
        }
    }
}
