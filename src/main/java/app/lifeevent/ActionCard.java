/*
 * Holds the data for one action card as an immutable value: three required strings, a required
 * vector icon, a long accent value and an optional Integer logo. Cards come from one of two
 * constructors, the second of which can fill in a null logo from a flag mask, and they are
 * compared, hashed and printed over all six fields.
 */
package app.lifeevent;

public final class ActionCard {
    public final String title;
    public final String subtitle;
    public final String cta;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long accent;
    /**
     * Nullable, unlike the other reference fields; equals treats two null logos as equal and
     * hashCode counts a null logo as 0.
     */
    public final Integer logo;

    /**
     * Throws NullPointerException from checkNotNullParameter if title, subtitle, cta or icon is
     * null; accent and logo are taken unchecked and the marker argument is ignored.
     */
    public ActionCard(String title, String subtitle, String cta, androidx.compose.ui.graphics.vector.ImageVector icon,
                      long accent, Integer logo, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cta, "cta");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "icon");
        this.title = title;
        this.subtitle = subtitle;
        this.cta = cta;
        this.icon = icon;
        this.accent = accent;
        this.logo = logo;
    }

    /**
     * Bit 32 of flags stands for the sixth argument: when set, num is dropped and logo becomes
     * null, so flags 32 with num 7 gives a null logo while flags 0 keeps 7; no other bit is read.
     */
    public ActionCard(String title, String subtitle, String cta, androidx.compose.ui.graphics.vector.ImageVector icon, long accent, Integer num,
                      int flags, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(title, subtitle, cta, icon, accent, (flags & 32) != 0 ? null : num, null);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getCta() {
        return this.cta;
    }

    public final androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return this.icon;
    }

    public final long getAccent_0d7_KjU() {
        return this.accent;
    }

    public final Integer getLogo() {
        return this.logo;
    }

    /**
     * Folds the six fields with multiplier 31 in declaration order, so cards that are equal under
     * equals give equal hashes.
     */
    public int hashCode() {
        return (((((((((this.title.hashCode() * 31) + this.subtitle.hashCode()) * 31) + this.cta
                .hashCode()) * 31) + this.icon.hashCode()) * 31) + Long.hashCode(
                this.accent)) * 31) + (this.logo == null ? 0 : this.logo.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCard)) {
            return false;
        }
        ActionCard that = (ActionCard) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, that.subtitle)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.cta, that.cta) && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, that.icon)
                && this.accent == that.accent && kotlin.jvm.internal.Intrinsics.areEqual(
                this.logo, that.logo);
    }

    /**
     * The accent is printed as unsigned hex without leading zeros, so an accent of 255 appears as
     * ff.
     */
    public String toString() {
        String accentText = Long.toHexString(this.accent);
        return "ActionCard(title=" + this.title + ", subtitle=" + this.subtitle + ", cta=" + this.cta
                + ", icon=" + this.icon + ", accent=" + accentText + ", logo=" + this.logo + ")";
    }
}
