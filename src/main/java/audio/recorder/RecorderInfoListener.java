/*
 * Logs every MediaRecorder info callback under the AudioRecorder tag. Only the
 * max-duration-reached code is passed on, to the held controller's completeRecording; other codes
 * and the extra value are ignored.
 */
package audio.recorder;

import android.media.MediaRecorder;

import app.ui.LoggerHolder;

/**
 * Completes the recording once the recorder reports that the maximum duration was reached.
 */
public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final AudioRecorderController recorder;

    public RecorderInfoListener(AudioRecorderController recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        LoggerHolder.logD(
                "AudioRecorder", "onInfo Called =====");
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            recorder.completeRecording();
        }
    }
}
