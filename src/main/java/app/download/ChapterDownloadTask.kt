package app.download

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [ChapterDetailLoader] on the IO dispatcher and shows an error toast if it fails. */
internal class ChapterDownloadTask(
    private val callback: DownloadCallbackInterface,
    private val bookId: String,
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                // The loaded detail is discarded; only a failure, including a null
                // pendingChapterId, has an effect: a file_error toast.
                ChapterDetailLoader(callback, bookId)()
            }
        } catch (e: Exception) {
            app.ui.ExceptionUtils.printException(e)
            callback.listener.showShortToastMessage(app.R.string.file_error)
        }
    }
}
