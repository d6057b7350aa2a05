/*
 * Supplies the AAC encoder constant that AudioConfig.DEFAULT uses as its encoder.
 */
package audio.recorder;

import android.media.MediaRecorder.AudioEncoder;

public abstract class RecorderConstants {

    public static final int DEFAULT_ENCODER;

    static {
        new RecorderMarkerOne(null);
        DEFAULT_ENCODER = AudioEncoder.AAC;
    }

}
