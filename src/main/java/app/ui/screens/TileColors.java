/*
 * An immutable pair of packed long colors for a tile's background and foreground, with value
 * equality over both fields.
 */
package app.ui.screens;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Color;

public final class TileColors {
    public final long background;
    public final long foreground;

    public TileColors(long background, long foreground, DefaultConstructorMarker $constructor_marker) {
        this.background = background;
        this.foreground = foreground;
    }

    public final long getFg_0d7_KjU() {
        return this.foreground;
    }

    public String toString() {
        // Color.valueOf(long) reads each field as a packed color long, so the text shows color
        // components, not raw numbers.
        return "TileColors(bg=" + Color.valueOf(this.background) + ", fg=" + Color.valueOf(this.foreground) + ")";
    }

    public int hashCode() {
        // Gives 31 * hash(background) + hash(foreground), so objects that are equal under equals
        // below share a hash.
        return (Long.hashCode(this.background) * 31) + Long.hashCode(this.foreground);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileColors)) {
            return false;
        }
        long otherBackground = ((TileColors) other).background;
        return this.background == otherBackground && this.foreground == ((TileColors) other).foreground;
    }
}
