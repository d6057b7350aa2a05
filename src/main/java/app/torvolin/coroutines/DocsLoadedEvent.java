/*
 * A DocumentsResult that carries a list of ExploreDocument entries. Equality and hashing delegate
 * to the list, so two events are equal when their lists hold equal documents in the same order.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocsLoadedEvent extends DocumentsResult {
    public final List<ExploreDocument> docs;

    /**
     * The list reference is stored as given, so later changes to that list show through getDocs.
     */
    public DocsLoadedEvent(@NotNull List<ExploreDocument> list) {
        super(null);
        Intrinsics.checkNotNullParameter(list, "docs");
        this.docs = list;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocsLoadedEvent)) {
            return false;
        }
        // List equality needs the same size and equal elements at each index.
        return Intrinsics.areEqual(this.docs, ((DocsLoadedEvent) obj).docs);
    }

    @NotNull
    public final List<ExploreDocument> getDocs() {
        return this.docs;
    }

    public int hashCode() {
        // Hashing the list keeps hashCode consistent with equals.
        return this.docs.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed is OnDocsLoaded, not the class name, e.g. OnDocsLoaded(docs=[...]).
        sb.append("OnDocsLoaded(docs=");
        sb.append(this.docs);
        sb.append(')');
        return sb.toString();
    }
}
