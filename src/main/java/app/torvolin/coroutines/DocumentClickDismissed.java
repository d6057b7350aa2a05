/*
 * A stateless DocumentEvent with one shared INSTANCE; since equals is not overridden, separate
 * instances never compare equal.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DocumentClickDismissed extends DocumentEvent {
    @NotNull
    public static final DocumentClickDismissed INSTANCE = new DocumentClickDismissed(null);

    public DocumentClickDismissed(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
