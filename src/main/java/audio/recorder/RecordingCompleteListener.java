/*
 * Receives the recorder's completion callback, which the record click registers right after start.
 * It passes completion on to the handler through EncodedFileHandler.access$onCompleteRecord.
 */
package audio.recorder;

import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs and handles the completion of a recording.
 */
public final class RecordingCompleteListener implements RecordingCompleteCallback {
    public final EncodedFileHandler controller;

    public RecordingCompleteListener(EncodedFileHandler controller) {
        this.controller = controller;
    }

    public void onComplete(String activeRecordFileName) {
        Intrinsics.checkNotNullParameter(activeRecordFileName, "activeRecordFileName");
        LoggerHolder.logger.logD(controller.tag, "Recording Complete");
        EncodedFileHandler.access$onCompleteRecord(controller);
    }

    public void onException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // A failure only reaches ExceptionUtils.printException, and no flag or view is reset here.
        ExceptionUtils.printException(e);
    }
}
