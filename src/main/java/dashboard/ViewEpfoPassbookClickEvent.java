/*
 * Service event holding non-null passbook details, with equality and hash taken from those details
 * alone, so equal details make equal events.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ViewEpfoPassbookClickEvent extends ServiceEvent {
    public final EpfoPassbookDetails epfoPassbook;

    public ViewEpfoPassbookClickEvent(EpfoPassbookDetails epfoPassbook) {
        super(null);
        // Null details throw before assignment, so hashCode can call the details' hashCode
        // directly.
        Intrinsics.checkNotNullParameter(epfoPassbook, "epfoPassbook");
        this.epfoPassbook = epfoPassbook;
    }

    public EpfoPassbookDetails getEpfoPassbook() {
        return this.epfoPassbook;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and other event types, so only an event of this class
        // with equal details matches.
        if (!(obj instanceof ViewEpfoPassbookClickEvent)) {
            return false;
        }
        ViewEpfoPassbookClickEvent onViewEpfoPassbookClick = (ViewEpfoPassbookClickEvent) obj;
        return Intrinsics.areEqual(this.epfoPassbook, onViewEpfoPassbookClick.epfoPassbook);
    }

    public int hashCode() {
        return this.epfoPassbook.hashCode();
    }

    @Override
    public String toString() {
        return "OnViewEpfoPassbookClick(epfoPassbook=" + this.epfoPassbook + ")";
    }
}
