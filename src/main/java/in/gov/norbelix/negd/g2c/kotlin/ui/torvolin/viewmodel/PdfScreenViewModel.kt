/*
 * Runs a document screen. fetchDocument renders a document through DocumentRenderer, and
 * saveDocumentPdfScreen stores it through DocumentDownloader. Each reports progress and outcome as
 * IssuerScreenEvent values on pdfScreenEventsStateFlow. Both use cases share one TokenRefresher.
 * Saving passes the docBytes of the same renderer instance that fetchDocument uses.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel

import app.torvolin.coroutines.DocsLoadingState
import app.torvolin.coroutines.DocsRetryState
import app.torvolin.coroutines.IssuerScreenEvent
import app.torvolin.coroutines.PDFRetrieved
import app.torvolin.coroutines.PdfDownloadFailed
import app.torvolin.coroutines.PdfDownloaded
import app.torvolin.coroutines.PdfIdle
import app.repository.ServiceMarker
import app.repository.StorageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import torvolin.DocumentDownloader
import torvolin.DocumentRenderer
import torvolin.ReadEmpty
import torvolin.ReadFailed
import torvolin.ReadSucceeded
import torvolin.TokenRefresher
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class PdfScreenViewModel @Inject constructor(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {

    private val refreshTokenUseCase =
        TokenRefresher(
            storageRepository = storageRepository,
            apiRepository = apiRepository
        )
    private val fetchDocumentBitmapUseCase =
        DocumentRenderer(
        refreshTokenUseCase, storageRepository, apiRepository
    )
    private val saveDocumentUseCase = DocumentDownloader(
        refreshTokenUseCase, storageRepository, apiRepository
    )

    suspend fun fetchDocument(
        document: Document,
        retry: Boolean = false
    ) {
        // A retry state is emitted before every fetch. When retry is true a second copy follows,
        // so both replay slots hold it until the result arrives.
        _pdfScreenEventsStateFlow.emit(DocsRetryState.INSTANCE)
        if (retry) {
            _pdfScreenEventsStateFlow.emit(DocsRetryState.INSTANCE)
        }
        (fetchDocumentBitmapUseCase.invoke(
            document = document
        )?.run {
            // A non-null render result is wrapped for display. A null result becomes a failure
            // that carries the "can't be opened" string resource and no message.
            PDFRetrieved(
                this
            )
        } ?: PdfDownloadFailed(R.string.error_pdf_cant_be_opened, null)).also {
            _pdfScreenEventsStateFlow.emit(it)
        }
    }

    /**
     * Replay of 2 means a collector that subscribes late still gets the last two events, for
     * example the retry state followed by PDFRetrieved.
     */
    private val _pdfScreenEventsStateFlow = MutableSharedFlow<IssuerScreenEvent>(replay = 2)
    val pdfScreenEventsStateFlow: SharedFlow<IssuerScreenEvent> = _pdfScreenEventsStateFlow

    suspend fun saveDocumentPdfScreen(document: Document) {
        _pdfScreenEventsStateFlow.emit(DocsLoadingState.INSTANCE)
        saveDocumentUseCase.invoke(
            document = document,
            fetchDocumentBitmapUseCase.docBytes
        ).also {
            // Both ReadEmpty and any unmatched result go back to idle. A failure carries only the
            // reader's message. A success copies the document with the returned uri set as
            // contentUri.
            val pdfScreenEvents = when (it) {
                is ReadEmpty -> PdfIdle.INSTANCE
                is ReadFailed -> PdfDownloadFailed(null, it.msg)
                is ReadSucceeded -> PdfDownloaded(it.doc.copy(contentUri = it.uri))
                else -> PdfIdle.INSTANCE
            }
            _pdfScreenEventsStateFlow.emit(pdfScreenEvents)
        }
    }

}
