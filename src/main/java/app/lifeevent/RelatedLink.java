/*
 * Immutable link entry pairing a label with an icon vector, both checked non-null when the link is
 * built. Equality compares the label first and then the icon through the icon's own equals. The
 * hash is built from the same two fields in the same order, which keeps the two methods
 * consistent.
 */
package app.lifeevent;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedLink {
    public final ImageVector icon;
    public final String label;

    /**
     * Arguments come label first, which is the reverse of the order the fields are declared in.
     */
    public RelatedLink(String label, ImageVector icon) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.label = label;
        this.icon = icon;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public int hashCode() {
        int result = this.label.hashCode();
        return (result * 31) + this.icon.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedLink)) {
            return false;
        }
        RelatedLink relatedLink = (RelatedLink) other;
        if (!Intrinsics.areEqual(this.label, relatedLink.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, relatedLink.icon);
    }

    public String toString() {
        return "RelatedLink(label=" + this.label + ", icon=" + this.icon + ")";
    }
}
