/*
 * Immutable chat step holding a label, an icon, and background and tint colours stored as raw
 * longs. Callers build it through the public constructor, whose extra DefaultConstructorMarker
 * argument is ignored, and read the colours back through the suffixed getters. Equality, hashing
 * and the text form all use the four fields in the same order.
 */
package app.lifeevent;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Step {
    public final long bg;
    public final ImageVector icon;
    public final String label;
    public final long tint;

    /**
     * Private, so the only way in is the marker constructor below. Only the label and icon are
     * null-checked, because the colours are primitive.
     */
    private Step(String label, ImageVector icon, long bg, long tint) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.label = label;
        this.icon = icon;
        this.bg = bg;
        this.tint = tint;
    }

    /**
     * The catalog passes null for the marker, and the marker is never read.
     */
    public Step(String label, ImageVector icon, long bg, long tint, DefaultConstructorMarker marker) {
        this(label, icon, bg, tint);
    }

    public final long getBg_0d7_KjU() {
        return this.bg;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTint_0d7_KjU() {
        return this.tint;
    }

    public int hashCode() {
        int result = this.label.hashCode();
        // Folds the four field hashes with a factor of 31, using Long.hashCode for the colours so
        // that all 64 bits contribute.
        return (((((result * 31) + this.icon.hashCode()) * 31) + Long.hashCode(this.bg)) * 31) + Long.hashCode(this.tint);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Step)) {
            return false;
        }
        Step step = (Step) other;
        if (!Intrinsics.areEqual(this.label, step.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, step.icon)) {
            return false;
        }
        if (this.bg != step.bg) {
            return false;
        }
        return this.tint == step.tint;
    }

    public String toString() {
        // Colours are printed as hexadecimal without a prefix, so 255L would appear as "ff".
        String bgText = Long.toHexString(this.bg);
        String tintText = Long.toHexString(this.tint);
        return "Step(label=" + this.label + ", icon=" + this.icon + ", bg=" + bgText + ", tint=" + tintText + ")";
    }
}
