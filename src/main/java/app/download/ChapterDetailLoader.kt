/*
 * Queries storage with the given id and the callback's pending chapter id; the `!!` throws
 * NullPointerException when no pending id is set, before any query runs.
 */
package app.download

import app.book.BookData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface

/** Reads a chapter's details from storage. */
internal class ChapterDetailLoader(
    private val callback: DownloadCallbackInterface,
    private val chapterId: String,
) {
    suspend operator fun invoke(): BookData? =
        callback.listener.storageRepository.getChapterDetailFromChapterId(
            chapterId,
            callback.pendingChapterId!!,
        )
}
