/*
 * Action carrying the ExploreParentCategory that was clicked. Its equality, hash and text all come
 * from it.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory;

import kotlin.jvm.internal.Intrinsics;

public final class OnExploreDocClick extends TorvoLinAction {
    public final ExploreParentCategory doc;

    public OnExploreDocClick(ExploreParentCategory doc) {
        super(null);
        // A null category throws here.
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OnExploreDocClick)) {
                return false;
            }

            // areEqual calls ExploreParentCategory.equals, so equality is whatever that class
            // defines.
            if(!Intrinsics.areEqual(this.doc, ((OnExploreDocClick)other).doc)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final ExploreParentCategory getDoc() {
        return this.doc;
    }

    @Override
    public int hashCode() {
        // Hash from doc only, in step with equals.
        return this.doc.hashCode();
    }

    @Override
    public String toString() {
        return "OnExploreDocClick(doc=" + this.doc + ")";
    }
}
