/*
 * Immutable value pairing a menu icon with its title. Equality, hashing and the text form are all
 * built from both fields.
 */
package app.torvolin.handlers;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class IconPowerMenuItem {
    public final Drawable icon;
    public final String title;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconPowerMenuItem)) {
            return false;
        }
        IconPowerMenuItem iconPowerMenuItem = (IconPowerMenuItem) other;
        // Icons are compared with Drawable.equals and titles by string value; both must match.
        return Intrinsics.areEqual(this.icon, iconPowerMenuItem.icon) && Intrinsics.areEqual(this.title, iconPowerMenuItem.title);
    }

    @Override
    public int hashCode() {
        // No null checks are needed because the constructor rejects nulls. For example, an icon
        // hash of 2 and a title hash of 5 give 2*31+5 = 67; larger values wrap on int overflow.
        return (this.icon.hashCode() * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "IconPowerMenuItem(icon=" + this.icon + ", title=" + this.title + ")";
    }

    public IconPowerMenuItem(Drawable icon, String title) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        this.icon = icon;
        this.title = title;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }
}
