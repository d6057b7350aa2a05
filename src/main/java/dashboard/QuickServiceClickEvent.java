/*
 * Click event holding one non-null quick service item with value equality; equals and hashCode
 * both delegate to the item, so the item's own equality decides.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import kotlin.jvm.internal.Intrinsics;

public final class QuickServiceClickEvent extends ClickEvent {
    public final QuickServiceData quickServiceData;

    public QuickServiceClickEvent(QuickServiceData quickServiceData) {
        super(null);
        // Null is rejected so hashCode can call the item's hashCode without a guard.
        Intrinsics.checkNotNullParameter(quickServiceData, "quickServiceData");
        this.quickServiceData = quickServiceData;
    }

    public QuickServiceData getQuickServiceData() {
        return this.quickServiceData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also excludes null, so equals(null) returns false.
        if (!(obj instanceof QuickServiceClickEvent)) {
            return false;
        }
        QuickServiceClickEvent onQuickServiceClick = (QuickServiceClickEvent) obj;
        return Intrinsics.areEqual(this.quickServiceData, onQuickServiceClick.quickServiceData);
    }

    public int hashCode() {
        return this.quickServiceData.hashCode();
    }

    @Override
    public String toString() {
        return "OnQuickServiceClick(quickServiceData=" + this.quickServiceData + ")";
    }
}
