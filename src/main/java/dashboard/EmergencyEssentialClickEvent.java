/*
 * Click event wrapping one emergency essential item, compared and hashed only by that item, so
 * events built from equal items are interchangeable in sets and maps.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyEssentialClickEvent extends ClickEvent {
    public final EmergencyEssentialData emergencyEssential;

    public EmergencyEssentialClickEvent(EmergencyEssentialData emergencyEssential) {
        super(null);
        // A null item is rejected with an exception before assignment, which keeps hashCode from
        // failing.
        Intrinsics.checkNotNullParameter(emergencyEssential, "emergencyEssential");
        this.emergencyEssential = emergencyEssential;
    }

    public EmergencyEssentialData getEmergencyEssential() {
        return this.emergencyEssential;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; null or any object that is not this exact event
        // type is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmergencyEssentialClickEvent)) {
            return false;
        }
        EmergencyEssentialClickEvent onEmergencyEssentialClick = (EmergencyEssentialClickEvent) obj;
        return Intrinsics.areEqual(this.emergencyEssential, onEmergencyEssentialClick.emergencyEssential);
    }

    public int hashCode() {
        return this.emergencyEssential.hashCode();
    }

    @Override
    public String toString() {
        return "OnEmergencyEssentialClick(emergencyEssential=" + this.emergencyEssential + ")";
    }
}
