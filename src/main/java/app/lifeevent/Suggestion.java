/*
 * Immutable value pairing a label with a SuggestionCategory and a Compose ImageVector icon; all
 * three must be non-null, and equals, hashCode and toString cover every field.
 */
package app.lifeevent;

import in.gov.norbelix.negd.g2c.compose.ui.data.SuggestionCategory;

import kotlin.jvm.internal.Intrinsics;

/** A suggestion with its label, category and icon. */
public final class Suggestion {
    public final String label;
    public final SuggestionCategory category;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public Suggestion(String label, SuggestionCategory category, androidx.compose.ui.graphics.vector.ImageVector icon) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.label = label;
        this.category = category;
        this.icon = icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final SuggestionCategory getCategory() {
        return this.category;
    }

    public final androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(Object obj) {
        // Category is compared with ==, by reference, while label and icon are compared through
        // equals.
        return this == obj || ((obj instanceof Suggestion) && Intrinsics.areEqual(this.label, ((Suggestion) obj).label) && this.category == ((Suggestion) obj).category && Intrinsics.areEqual(this.icon, ((Suggestion) obj).icon));
    }

    @Override
    public int hashCode() {
        // Expands to (label hash * 31 + category hash) * 31 + icon hash, which covers the same
        // fields as equals, so equal suggestions hash alike.
        return this.icon.hashCode() + ((this.category.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Suggestion(label=" + this.label + ", category=" + this.category + ", icon=" + this.icon + ")";
    }
}
