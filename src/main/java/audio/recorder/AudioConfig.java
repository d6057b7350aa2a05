/*
 * Holds one immutable audio setting of source, encoder and duration, and exposes a shared DEFAULT
 * instance that is built when the class is initialized. The constructor logs the duration through
 * LoggerHolder.logger, so building DEFAULT logs once the first time AudioConfig is used.
 */
package audio.recorder;

import app.ui.AppLogger;
import app.ui.LoggerHolder;

public final class AudioConfig {
    public final int mAudioSource;
    public final int mAudioEncoder;
    public final int mAudioDuration;
    public static final AudioConfigCompanion Companion;
    public static final AudioConfig DEFAULT;

    public final int getMAudioDuration() {
        return this.mAudioDuration;
    }

    public final int getMAudioEncoder() {
        return this.mAudioEncoder;
    }

    public final int getMAudioSource() {
        return this.mAudioSource;
    }

    public AudioConfig(int outputFormat, int audioEncodingBitRate, int audioSource, int audioEncoder, int audioDuration) {
        super();
        this.mAudioSource = audioSource;
        this.mAudioEncoder = audioEncoder;
        this.mAudioDuration = audioDuration;
        AppLogger logger = LoggerHolder.logger;
        String tag = "AudioRecorder";
        StringBuilder message = (new StringBuilder()).append("Duration ==== ");
        int duration = this.mAudioDuration;
        message.append(duration);
        logger.logD(tag, message.toString());
    }

    static {
        Companion = new AudioConfigCompanion(null);
        // By position, 0 is stored as the source, RecorderConstants.DEFAULT_ENCODER as the encoder
        // and 120000 as the duration. Reading DEFAULT_ENCODER here initializes RecorderConstants
        // first.
        DEFAULT = new AudioConfig(65536, 2, 0, RecorderConstants.DEFAULT_ENCODER, 120000);
    }
}
