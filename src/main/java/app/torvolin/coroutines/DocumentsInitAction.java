/*
 * A stateless DocumentsUiAction with one shared INSTANCE; since equals is not overridden,
 * instances compare by identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DocumentsInitAction extends DocumentsUiAction {
    @NotNull
    public static final DocumentsInitAction INSTANCE = new DocumentsInitAction(null);

    public DocumentsInitAction(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
