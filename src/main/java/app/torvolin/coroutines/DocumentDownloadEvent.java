/*
 * Root of download events, extended by the idle, downloaded and failed cases. The marker is
 * ignored.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentDownloadEvent {
    public DocumentDownloadEvent(DefaultConstructorMarker marker) {
    }
}
