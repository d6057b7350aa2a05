/*
 * Event that pairs a list position with the bookmarked service it refers to. Both values take part
 * in equality, hashing and text, but only the service has a getter.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;

import kotlin.jvm.internal.Intrinsics;

public final class OnServiceBookmarkedIconClick extends ServiceEvent {
    public final BookmarkedServiceData bookmarkService;
    public final int position;

    /**
     * Position is stored as given with no range check; only the service is null-checked.
     */
    public OnServiceBookmarkedIconClick(int i, BookmarkedServiceData bookmarkedServiceData) {
        super(null);
        Intrinsics.checkNotNullParameter(bookmarkedServiceData, "bookmarkService");
        this.position = i;
        this.bookmarkService = bookmarkedServiceData;
    }

    public final BookmarkedServiceData getBookmarkService() {
        return this.bookmarkService;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnServiceBookmarkedIconClick)) {
            return false;
        }
        OnServiceBookmarkedIconClick onServiceBookmarkedIconClick = (OnServiceBookmarkedIconClick) obj;
        // The cheap int comparison runs first, so differing positions return before the service
        // objects are compared.
        if (this.position != onServiceBookmarkedIconClick.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarkService, onServiceBookmarkedIconClick.bookmarkService)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Position is weighted by 31: position 3 with a service hash of 7 gives 3 * 31 + 7 = 100.
        return this.bookmarkService.hashCode() + (Integer.hashCode(this.position) * 31);
    }

    @Override
    public String toString() {
        return "OnServiceBookmarkedIconClick(position=" + this.position + ", bookmarkService=" + this.bookmarkService + ")";
    }
}
