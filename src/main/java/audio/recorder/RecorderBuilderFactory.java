/*
 * Starts each recorder build: with(context) rejects a null context and returns a new
 * RecorderBuilder bound to it. Every call creates a separate builder, and the marker constructor
 * argument is ignored.
 */
package audio.recorder;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderBuilderFactory {

    public RecorderBuilderFactory(DefaultConstructorMarker marker) {
    }

    /**
     * Starts building a recorder for the given context.
     */
    public final RecorderBuilder with(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RecorderBuilder(context, null);
    }

}
