/*
 * Empty class whose constructor takes a DefaultConstructorMarker and stores nothing.
 */
package audio.recorder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecorderMarkerThree {
    public RecorderMarkerThree(DefaultConstructorMarker marker) {
    }
}
