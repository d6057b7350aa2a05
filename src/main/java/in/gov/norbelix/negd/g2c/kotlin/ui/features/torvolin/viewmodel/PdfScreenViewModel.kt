/*
 * Drives the document viewer screen. fetchDocument turns a Document into a Bitmap through the
 * fetch use case. saveDocumentPdfScreen stores bytes obtained from that same use case's
 * getDocBytes rather than fetching again. Both methods report progress and outcome as
 * PdfScreenEvent values on one replaying shared flow. The fetch and save use cases share a single
 * token-refresh use case.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import android.graphics.Bitmap
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import usecase.FetchDocumentBitmapUseCase
import usecase.RefreshTokenUseCase
import usecase.SaveDocumentUseCase
import app.repository.ApiRepository
import repository.StorageRepository

class PdfScreenViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(
    storageRepository,
    apiRepository
) {
    /**
     * One refresh instance is passed to both use cases below, so they share whatever refresh state
     * it holds.
     */
    private val refreshTokenUseCase = RefreshTokenUseCase(storageRepository, apiRepository)
    private val fetchDocumentBitmapUseCase = FetchDocumentBitmapUseCase(refreshTokenUseCase, storageRepository, apiRepository)
    private val saveDocumentUseCase = SaveDocumentUseCase(refreshTokenUseCase, storageRepository, apiRepository)

    sealed class PdfScreenEvent {
        object Idle : PdfScreenEvent()
        data class PDFRetrieved(val pdf: Bitmap) : PdfScreenEvent()
        // Either a string resource id or a plain message is set; both are nullable and default to
        // null.
        data class PDFDownloadFailed(
            val reasonRes: Int? = null,
            val reasonString: String? = null
        ) : PdfScreenEvent()
        data class PDFDownloaded(val document: Document) : PdfScreenEvent()
        object Saving : PdfScreenEvent()
        object Loading : PdfScreenEvent()
    }

    /**
     * With replay = 2, a collector that subscribes late still receives the last two events, for
     * example Loading followed by PDFRetrieved.
     */
    private val _pdfScreenEventsStateFlow = MutableSharedFlow<PdfScreenEvent>(replay = 2)
    val pdfScreenEventsStateFlow: SharedFlow<PdfScreenEvent> = _pdfScreenEventsStateFlow

    /**
     * This emits Loading, then a second Loading when the flag is true, then exactly one outcome.
     * With the flag set, the replay cache holds two Loading events until the outcome arrives.
     */
    suspend fun fetchDocument(document: Document, triggerLoadingBeforeFetchCall: Boolean = false) {
        _pdfScreenEventsStateFlow.emit(PdfScreenEvent.Loading)
        if (triggerLoadingBeforeFetchCall) {
            _pdfScreenEventsStateFlow.emit(PdfScreenEvent.Loading)
        }
        val result = fetchDocumentBitmapUseCase(document)

        _pdfScreenEventsStateFlow.emit(
            if (result == null) {
                PdfScreenEvent.PDFDownloadFailed(reasonRes = R.string.message_error_downloading_document)
            } else {
                PdfScreenEvent.PDFRetrieved(result)
            }
        )
    }

    /**
     * This emits Saving, then exactly one event mapped from the save result.
     */
    suspend fun saveDocumentPdfScreen(document: Document) {
        _pdfScreenEventsStateFlow.emit(PdfScreenEvent.Saving)

        val docBytes = fetchDocumentBitmapUseCase.getDocBytes()

        // On success, the event carries a copy of result.doc with its uri replaced by the saved
        // uri. An Idle result maps to the Idle event.
        val event = when (val result = saveDocumentUseCase(document, docBytes)) {
            is SaveDocumentUseCase.Result.Success -> { PdfScreenEvent.PDFDownloaded(result.doc.copy(uri = result.uri)) }
            is SaveDocumentUseCase.Result.Failure -> { PdfScreenEvent.PDFDownloadFailed(reasonString = result.msg) }
            is SaveDocumentUseCase.Result.Idle -> PdfScreenEvent.Idle
        }
        _pdfScreenEventsStateFlow.emit(event)
    }
}
