/*
 * Receives the recorder's start callbacks, which the record click in RecorderControlClickListener
 * registers, and only logs them under the handler's tag. Neither success nor failure changes the
 * recording flags, the timer or any view.
 */
package audio.recorder;

import app.ui.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs when recording starts.
 */
public final class RecorderStateListener implements RecorderStateCallback {
    public final EncodedFileHandler controller;


    public RecorderStateListener(EncodedFileHandler controller) {
        this.controller = controller;
    }

    /**
     * The exception is logged; only a null argument throws.
     */
    public void onException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        LoggerHolder.logger.logD(controller.tag, "Recording start failed: " + e);
    }

    public void onStarted() {
        LoggerHolder.logger.logD(controller.tag, "Recording Started");
    }
}
