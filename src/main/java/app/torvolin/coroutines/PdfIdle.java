/*
 * Idle issuer-screen PDF event with one shared INSTANCE, equal only to itself.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PdfIdle extends IssuerScreenEvent {
    public static final PdfIdle INSTANCE = new PdfIdle(null);

    public PdfIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
