/*
 * Gives access to AudioConfig.DEFAULT through the instance kept in AudioConfig.Companion.
 */
package audio.recorder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioConfigCompanion {
    public AudioConfigCompanion(DefaultConstructorMarker marker) {
    }

    public final AudioConfig getDEFAULT() {
        return AudioConfig.DEFAULT;
    }
}
