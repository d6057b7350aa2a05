/*
 * An abstract RefreshTokenEvent subtype; its constructor ignores the marker and passes null
 * upward.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RefreshErrorMessage extends RefreshTokenEvent {
    public RefreshErrorMessage(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
