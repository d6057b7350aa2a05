/*
 * Reacts to document download events collected from a Kotlin flow for the my-documents screen. A
 * finished download updates the activity's list with the document. When the screen was opened from
 * home, it also sets the application-wide flag for a document downloaded at home. Failures and
 * in-progress events change nothing here. Each event returns Unit at once, so the collector never
 * suspends.
 */
package app.torvolin.handlers;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity;

import app.torvolin.coroutines.DocumentDownloadEvent;
import app.torvolin.coroutines.DocumentDownloaded;
import app.torvolin.coroutines.DocumentDownloading;
import app.torvolin.coroutines.FailedToDownloadDocument;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadEventCollector implements FlowCollector {
    public final MyDocumentsActivity activity;

    public DownloadEventCollector(MyDocumentsActivity myDocumentsActivity) {
        this.activity = myDocumentsActivity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridge for the generic FlowCollector interface; a value that is not a
        // DocumentDownloadEvent throws ClassCastException.
        return emit((DocumentDownloadEvent) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(DocumentDownloadEvent value, Continuation<? super Unit> continuation) {
        DocumentDownloadEvent documentDownloadEvent = value;
        if (documentDownloadEvent instanceof DocumentDownloaded) {
            this.activity.updateRecyclerviewWithDownloadedUri(((DocumentDownloaded) documentDownloadEvent).getDocument());
            if (this.activity.getFromHome()) {
                UmangApplication.downloadedDocAtHome = Boxing.boxBoolean(true);
            }
        } else if (!(documentDownloadEvent instanceof FailedToDownloadDocument)) {
            boolean isDownloading = documentDownloadEvent instanceof DocumentDownloading;
        }
        return Unit.INSTANCE;
    }
}
