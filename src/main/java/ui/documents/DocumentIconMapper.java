/*
 * Picks a drawable resource id for a document by testing its type code against fixed codes in a
 * set order, with one extra rule based on the document name. A null document yields null, and any
 * unmatched document gets the last, default drawable.
 */
package ui.documents;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Maps a document's type to the drawable used as its icon. */
public final class DocumentIconMapper {
    public final Object invoke(Document document, Continuation<? super Integer> continuation) {
        Document $this$invoke = document;
        // Order matters: the SSCER/HSCER branch also matches any name containing "Marksheet" in
        // any letter case, and it runs before the DRVLC, PANCR, RVCER and VACER checks. So a
        // "DRVLC" document named "old marksheet" gets that branch's drawable. The result is
        // returned at once, so the continuation is never used.
        return $this$invoke == null ? null : Intrinsics.areEqual($this$invoke.getDoctype(), "ADHAR") ? Boxing.boxInt(2131230890) : (Intrinsics.areEqual($this$invoke.getDoctype(), "SSCER") || Intrinsics.areEqual($this$invoke.getDoctype(), "HSCER") || StringsKt.contains((CharSequence) $this$invoke.getName(), (CharSequence) "Marksheet", true)) ? Boxing.boxInt(2131232064) : Intrinsics.areEqual($this$invoke.getDoctype(), "DRVLC") ? Boxing.boxInt(2131231222) : Intrinsics.areEqual($this$invoke.getDoctype(), "PANCR") ? Boxing.boxInt(2131232159) : Intrinsics.areEqual($this$invoke.getDoctype(), "RVCER") ? Boxing.boxInt(2131232200) : Intrinsics.areEqual($this$invoke.getDoctype(), "VACER") ? Boxing.boxInt(2131231167) : Boxing.boxInt(2131231181);
    }
}
