package app.ui.screens;

import reflection.util.h_2;

import q1.l0_2;

/**
 * Holds a background and a foreground color, each as a packed long.
 */
public final class TileColors {
    public final long background;
    public final long foreground;

    /**
     * The marker parameter is never read.
     */
    public TileColors(long background, long foreground, h_2 $constructor_marker) {
        this.background = background;
        this.foreground = foreground;
    }

    /**
     * Only the foreground has a getter.
     */
    public final long getFg_0d7_KjU() {
        return this.foreground;
    }

    public String toString() {
        return "TileColors(bg=" + l0_2.toString_impl(this.background) + ", fg=" + l0_2.toString_impl(this.foreground) + ")";
    }

    public int hashCode() {
        // Combines both colors as 31 * background + foreground, matching equals, which compares
        // both.
        return (l0_2.hashCode_impl(this.background) * 31) + l0_2.hashCode_impl(this.foreground);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileColors)) {
            return false;
        }
        long otherBackground = ((TileColors) other).background;
        return l0_2.equals_impl0(this.background, otherBackground) && l0_2.equals_impl0(this.foreground, ((TileColors) other).foreground);
    }
}
