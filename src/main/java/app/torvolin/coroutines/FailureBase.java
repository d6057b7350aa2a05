/*
 * Abstract root for failure values. It holds no state, and its constructor ignores the marker.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FailureBase {
    public FailureBase(DefaultConstructorMarker marker) {
    }
}
