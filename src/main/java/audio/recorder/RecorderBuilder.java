package audio.recorder;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderBuilder {

    /**
     * STATIC FACTORY INSTANCE
     */
    public static final RecorderBuilderFactory factory = new RecorderBuilderFactory(null);

    /**
     * CONTEXT USED BY THE BUILT RECORDER
     */
    public final Context context;
    /**
     * STRING TARGET FILENAME
     */
    public String fileName;
    /**
     * WHETHER THE RECORDER IS LOGGABLE
     */
    public boolean loggable;
    /**
     * AUDIO CONFIGURATION
     */
    public AudioConfig config;

    public RecorderBuilder(Context context, DefaultConstructorMarker marker) {
        this.context = context;
        // Config starts as the AudioConfig default, so calling config() is optional; loggable
        // stays false unless loggable() is called.
        this.config = AudioConfig.Companion.getDEFAULT();
    }

    /**
     * SETS THE AUDIO CONFIGURATION
     */
    public final RecorderBuilder config(AudioConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        return this;
    }

    /**
     * PROVIDE A FILENAME USING BUILDER CLASS
     */
    public final RecorderBuilder fileName(String filename) {
        Intrinsics.checkNotNullParameter(filename, "targetFileName");
        fileName = filename;
        return this;
    }

    /**
     * MARKS THE RECORDER AS LOGGABLE
     */
    public final RecorderBuilder loggable() {
        loggable = true;
        return this;
    }

    /**
     * The target file name must be set before calling this function.
     */
    public final AudioRecorderController build() {
        // fileName has no default, so build() throws a RuntimeException until fileName() has been
        // called; the other settings may be left as they are.
        if(this.fileName == null){
            throw new RuntimeException("Target filename is not set: use `#fileName` method");
        }
        return new AudioRecorderController(this.context, fileName, this.config, this.loggable);
    }
}
