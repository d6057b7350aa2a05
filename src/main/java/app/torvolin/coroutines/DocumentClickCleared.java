/*
 * A stateless DocumentEvent with one shared INSTANCE; without an equals override, instances
 * compare by identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DocumentClickCleared extends DocumentEvent {
    @NotNull
    public static final DocumentClickCleared INSTANCE = new DocumentClickCleared(null);

    public DocumentClickCleared(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
