/*
 * A stateless RefreshTokenEvent with one shared INSTANCE; since equals is not overridden,
 * instances compare by identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DocumentsRetry extends RefreshTokenEvent {
    @NotNull
    public static final DocumentsRetry INSTANCE = new DocumentsRetry(null);

    public DocumentsRetry(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
