/*
 * Receives the recorder's pause callbacks for the handler. A pause is logged and then marked on
 * the handler, while an error is only printed.
 */
package audio.recorder;

import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs a paused recording and marks the progress as paused.
 */
public final class RecordingPauseListener implements PauseListener {
    public final EncodedFileHandler controller;


    public RecordingPauseListener(EncodedFileHandler controller) {
        this.controller = controller;
    }

    public void onException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ExceptionUtils.printException(e);
    }

    public void onPaused(String activeRecordFileName) {
        Intrinsics.checkNotNullParameter(activeRecordFileName, "activeRecordFileName");
        LoggerHolder.logger.logD(controller.tag, "Recording Pause");
        // Sets the flag through EncodedFileHandler.access$setProgressOnPause$p, and this class
        // never sets it back to false.
        EncodedFileHandler.access$setProgressOnPause$p(controller, true);
    }
}
