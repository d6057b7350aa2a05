/*
 * OutcomeResult variant holding two non-null documents in a fixed order; equality and hashing use
 * Document's own equals and hashCode slot by slot.
 */
package torvolin;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomePair extends OutcomeResult {
    public final Document doc1;
    public final Document doc2;

    public OutcomePair(Document doc1, Document doc2) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(doc1, "doc1");
        // doc1 is checked first, so if both are null the exception names doc1.
        Intrinsics.checkNotNullParameter(doc2, "doc2");
        this.doc1 = doc1;
        this.doc2 = doc2;
    }

    public final Document getDoc1() {
        return this.doc1;
    }

    public final Document getDoc2() {
        return this.doc2;
    }

    @Override
    public int hashCode() {
        // Order-sensitive: (A, B) hashes as hash(A) * 31 + hash(B), so swapping the documents
        // generally changes the hash and makes the pairs unequal.
        return (this.doc1.hashCode() * 31) + this.doc2.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutcomePair)) {
            return false;
        }
        OutcomePair outcomePair = (OutcomePair) other;
        if (!Intrinsics.areEqual(this.doc1, outcomePair.doc1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doc2, outcomePair.doc2)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Uses the same "TwoDoc" text form as DocumentPair.
        return "TwoDoc(doc1=" + this.doc1 + ", doc2=" + this.doc2 + ")";
    }
}
