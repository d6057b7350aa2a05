/*
 * A placeholder list row identified by a string id and a layout resource id, with value equality
 * over both fields. The four-argument constructor fills in defaults chosen by a bit mask, and the
 * no-argument constructor sets both bits.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class ShimmerItem extends MainUIItem {
    public final String id;
    public final int layoutId;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // Combines the same two fields that equals compares, so equal items hash alike.
        return (result * 31) + Integer.hashCode(this.layoutId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShimmerItem)) {
            return false;
        }
        ShimmerItem shimmerItem = (ShimmerItem) obj;
        return Intrinsics.areEqual(this.id, shimmerItem.id) && this.layoutId == shimmerItem.layoutId;
    }

    @Override
    public String toString() {
        return "Shimmer(id=" + this.id + ", layoutId=" + this.layoutId + ")";
    }

    /** A placeholder row with a random id and the default shimmer layout. */
    public ShimmerItem() {
        // Mask 3 is binary 11, so both defaults apply: a random id and the default layout. The
        // null id and the 0 layout passed here are ignored.
        this(null, 0, 3, null);
    }

    public ShimmerItem(String id, int layoutId) {
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.layoutId = layoutId;
    }

    // Bit 0 of defaultsMask picks a random id, bit 1 the default shimmer layout
    public ShimmerItem(String id, int layoutId, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: with mask 2 and id "a", the id stays "a" and only the layout is replaced. With
        // mask 1, the given layout is kept and the id becomes a random int's text.
        this((defaultsMask & 1) != 0 ? String.valueOf(Random.Default.nextInt()) : id, (defaultsMask & 2) != 0 ? 2131558741 : layoutId);
    }
}
