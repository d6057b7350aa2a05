/*
 * Immutable event that carries an analytics category and label, with value-based equality, hashing
 * and a readable text form. Both fields must be non-null. Callers that leave out the label get the
 * fixed default through either of two shortcut constructors.
 */
package app.dashboard;

import app.util.StringHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsClickEvent extends CatalogConfig {
    public final String category;
    public final String label;

    /**
     * Bit 2 of the mask chooses the default label over the one passed in: mask 2 uses the default,
     * mask 0 keeps the given label, and the marker is ignored.
     */
    public FirebaseAnalyticsClickEvent(String category, String label, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(category, (i & 2) != 0 ? "SDash_And" : label);
    }

    /** The label defaults to "SDash_And". */
    public FirebaseAnalyticsClickEvent(String category) {
        this(category, "SDash_And");
    }

    public FirebaseAnalyticsClickEvent(String category, String label) {
        super(null);
        // Each check throws before any field is assigned, so no event is ever built with a null
        // field.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(label, "label");
        this.category = category;
        this.label = label;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseAnalyticsClickEvent)) {
            return false;
        }
        FirebaseAnalyticsClickEvent firebaseAnalyticsClickEvent = (FirebaseAnalyticsClickEvent) obj;
        if (!Intrinsics.areEqual(this.category, firebaseAnalyticsClickEvent.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, firebaseAnalyticsClickEvent.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Category is weighted by 31, so a category hash of 10 and a label hash of 4 give 314;
        // swapping the two fields changes the hash.
        return this.label.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FirebaseAnalyticsClickEvent(category=");
        sb.append(this.category);
        sb.append(", label=");
        return StringHelpers.appendTwoToBuilder(sb, this.label, ")");
    }
}
