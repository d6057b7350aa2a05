/*
 * Turns a Document into a Bitmap of its first PDF page. The bytes come from the document's content
 * URI through the app's content resolver when that works, and otherwise from the network through
 * loadDocumentBytes, which retries once with a refreshed token when the reply is not a PDF.
 * Whatever was found is kept in docBytes, written to a temporary file so PdfRenderer can open it,
 * and rendered at screen density, after which the file is deleted. isPdf checks the header at each
 * stage.
 */
package torvolin

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import app.repository.ApiRepository
import app.repository.StorageRepository as StorageRepositoryContract
import app.repository.UmangRepository
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class DocumentRenderer(
    private val refreshTokenUseCase: TokenRefresher,
    private val storageRepository: StorageRepositoryContract,
    private val apiRepository: ApiRepository
) {

    /**
     * Bytes from the latest loadBitmap call, or null when no source gave any; only this class can
     * assign it.
     */
    var docBytes: ByteArray? = null
        private set

    suspend operator fun invoke(document: Document?): Bitmap? {
        return loadBitmap(document)
    }

    /**
     * Fetches the document with the given token or the stored one. isPretry marks the second
     * attempt, so the recursion stops after one token refresh. Returns null when no token is
     * stored, the call is not an ApiSuccess, or the retry still does not start with the PDF
     * header.
     */
    suspend fun loadDocumentBytes(
        document: Document,
        accessToken: String?,
        isPretry: Boolean
    ): ByteArray? {
        val token1 = storageRepository.getEncryptedStringPreference(
            "PrefDigiAccessToken"
        ) ?: return null
        // A stored token must exist even when accessToken is passed, because the early return runs
        // first. If the refresh returns null, the retry falls back to the stored token.
        val token = accessToken ?: token1
        val response = (apiRepository as UmangRepository).fetchDocument(token, document)
        if (response is ApiSuccess) {
            val bytes = (response.data as ResponseBody).bytes()
            if (isPdf(bytes)) return bytes
            if (isPretry) return null
            // Not a PDF: refresh the token once and try again.
            val newToken = refreshTokenUseCase.justRefresh()
            return loadDocumentBytes(document, newToken, true)
        }
        return null
    }

    suspend fun loadBitmap(document: Document?): Bitmap? {
        document ?: return null
        var bytes: ByteArray? = null
        val contentUri = document.contentUri
        if (contentUri != null) {
            val uri = Uri.parse(contentUri)
            try {
                // use closes the stream. Content without the PDF header yields null, so the
                // network fallback below runs.
                bytes = UmangApplication.instance.contentResolver.openInputStream(uri)?.use { s ->
                    val b = s.readBytes()
                    if (isPdf(b)) b else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (bytes == null) {
            bytes = loadDocumentBytes(document, null, false)
        }
        // docBytes is set before the header check, so a failed render can still leave bytes here.
        docBytes = bytes
        val bs = docBytes ?: return null
        if (!isPdf(bs)) return null
        // The file write runs on the IO dispatcher. Any failure gives a null file and the method
        // returns null.
        val file: File? = withContext(Dispatchers.IO) {
            try {
                val tempFile = File.createTempFile("temp_pdf", ".pdf")
                val stream = FileOutputStream(tempFile)
                stream.write(bs)
                stream.close()
                tempFile
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (file == null) return null

        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(fileDescriptor)
        val pdfPage = pdfRenderer.openPage(0)
        // Page sizes are in points and are scaled by density. For example, a 612x792 page at
        // density 2.0 gives a 1224x1584 bitmap.
        val density = UmangApplication.instance.resources.displayMetrics.density
        val mBitmap = Bitmap.createBitmap(
            (pdfPage.width * density).toInt(),
            (pdfPage.height * density).toInt(),
            Bitmap.Config.ARGB_8888
        )
        // Null clip and transform render the whole page over the whole bitmap.
        pdfPage.render(mBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // The page is closed before its renderer, then the descriptor is closed, and the temp file
        // is deleted last.
        pdfPage.close()
        pdfRenderer.close()
        fileDescriptor.close()
        file.delete()
        return mBitmap
    }

    companion object {
        // Checks for the "%PDF-" header.
        fun isPdf(bs: ByteArray): Boolean {
            // Fewer than 5 bytes cannot hold the five-byte header. The loop then compares only
            // those first five bytes.
            if (bs.size < 5) return false
            val pdf = "%PDF-".toByteArray()
            for (i in pdf.indices) {
                if (bs[i] != pdf[i]) return false
            }
            return true
        }
    }
}
