package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A document of the documents screen is being downloaded.
 */
public final class DocumentDownloading extends DocumentDownloadEvent {
    public static final DocumentDownloading INSTANCE = new DocumentDownloading(null);

    public DocumentDownloading(DefaultConstructorMarker marker) {
        super(marker);
    }
}
