/*
 * Service event carrying a bookmarked service and an int position; equality needs the same
 * position and an equal service, and the hash mixes both.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceBookmarkedIconClickEvent extends ServiceEvent {
    public final BookmarkedServiceData bookmarkService;
    public final int position;

    public ServiceBookmarkedIconClickEvent(int position, BookmarkedServiceData bookmarkService) {
        super(null);
        // Only the service is null-checked; position is a primitive, so any int, including a
        // negative one, is accepted.
        Intrinsics.checkNotNullParameter(bookmarkService, "bookmarkService");
        this.position = position;
        this.bookmarkService = bookmarkService;
    }

    /**
     * Position has no getter; callers read the public field.
     */
    public BookmarkedServiceData getBookmarkService() {
        return this.bookmarkService;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceBookmarkedIconClickEvent)) {
            return false;
        }
        ServiceBookmarkedIconClickEvent onServiceBookmarkedIconClick = (ServiceBookmarkedIconClickEvent) obj;
        if (this.position != onServiceBookmarkedIconClick.position) {
            return false;
        }
        return Intrinsics.areEqual(this.bookmarkService, onServiceBookmarkedIconClick.bookmarkService);
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so position 2 with service hash 7 gives
        // 2*31+7=69.
        return (Integer.hashCode(this.position) * 31) + this.bookmarkService.hashCode();
    }

    @Override
    public String toString() {
        return "OnServiceBookmarkedIconClick(position=" + this.position + ", bookmarkService=" + this.bookmarkService + ")";
    }
}
