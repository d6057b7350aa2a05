/*
 * Immutable pair of a card title and an image string, both required to be non-null when the card
 * is built. Equality and hashing use both fields, title first and then image, so two cards with
 * equal strings count as the same entry in a set or as a map key.
 */
package app.lifeevent;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCard {
    public final String image;
    public final String title;

    /**
     * Arguments come title first, which is the reverse of the order the fields are declared in.
     */
    public HomeCard(String title, String image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.image = image;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        int result = this.title.hashCode();
        return (result * 31) + this.image.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeCard)) {
            return false;
        }
        HomeCard homeCard = (HomeCard) other;
        if (!Intrinsics.areEqual(this.title, homeCard.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, homeCard.image);
    }

    public String toString() {
        return "LifeEventCard(title=" + this.title + ", image=" + this.image + ")";
    }
}
