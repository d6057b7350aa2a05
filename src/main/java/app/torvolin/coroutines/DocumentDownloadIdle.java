/*
 * Download event with no state, used as the idle value. It keeps identity equality, so compare
 * against INSTANCE rather than new objects.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentDownloadIdle extends DocumentDownloadEvent {
    public static final DocumentDownloadIdle INSTANCE = new DocumentDownloadIdle(null);

    public DocumentDownloadIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
