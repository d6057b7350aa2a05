/*
 * Handles one stored chapter in one of three ways. If both the record and the storage check pass,
 * it shares the chapter file. If the record exists but the check fails, it deletes the record. If
 * there is no record, it shows a not-found toast. The lookup, the check and the delete all go
 * through the callback and its listener's storage repository, while sharing uses a FileProvider
 * URI inside a system chooser.
 */
package app.download

import android.content.Intent
import androidx.core.content.FileProvider
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import java.io.File

/**
 * Shares a stored chapter file; if the book is no longer in storage,
 * its chapter record is deleted instead.
 */
internal class ChapterShareTask(
    private val callback: DownloadCallbackInterface,
    private val bookId: String,
    private val chapterId: String?,
) {
    suspend operator fun invoke() {
        // A null chapter id is looked up as an empty string, but the storage check and the delete
        // below receive it as null.
        val detail =
            callback.listener.storageRepository.getChapterDetailFromChapterId(
                bookId,
                chapterId ?: "",
            )
        if (detail != null) {
            if (callback.checkIfBookExistInStorage(
                    callback.listener.context,
                    chapterId,
                )
            ) {
                app.ui.LoggerHolder.logger.logD(
                    DownloadCallbackInterface.TAG,
                    "book exist in storage.............................",
                )
                try {
                    // The authority is the package name plus ".fileprovider", which must match a
                    // declared provider. A null cPath gives File(""), and any getUriForFile error
                    // is logged by the catch below.
                    val uri =
                        FileProvider.getUriForFile(
                            callback.listener.context,
                            callback.listener.context.packageName + ".fileprovider",
                            File(detail.cPath ?: ""),
                        )
                    val share =
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(
                                Intent.EXTRA_TEXT,
                                detail.cTitle + ", " + detail.bookName,
                            )
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // The wildcard MIME type lets any app that accepts ACTION_SEND appear
                            // in the chooser.
                            type = "*/*"
                        }
                    callback.listener.context.startActivity(
                        Intent.createChooser(
                            share,
                            callback.listener.context.resources.getText(app.R.string.share),
                        ),
                    )
                } catch (e: Exception) {
                    app.ui.LoggerHolder.logger.logE(
                        DownloadCallbackInterface.TAG,
                        e.toString(),
                    )
                }
            } else {
                app.ui.LoggerHolder.logger.logE(
                    DownloadCallbackInterface.TAG,
                    "book is not in storage.............................",
                )
                // The record was found but the storage check failed, so the record is removed and
                // nothing is shared.
                callback.deleteChapterFromDB(bookId, chapterId)
            }
        } else {
            // Reached only when storage returned no record for this book and chapter.
            callback.listener.showToastMessage(
                callback.listener.context.resources.getString(app.R.string.book_not_found),
            )
        }
    }
}
