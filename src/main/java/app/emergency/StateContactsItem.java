/*
 * Wraps one StateContacts as a row of the state list, with value equality based on the wrapped
 * object.
 */
package app.emergency;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.StateContacts;

import kotlin.jvm.internal.Intrinsics;

public final class StateContactsItem extends EmergencyItem {
    public final StateContacts stateContacts;

    public StateContactsItem(StateContacts stateContacts) {
        super(null);
        Intrinsics.checkNotNullParameter(stateContacts, "stateContacts");
        this.stateContacts = stateContacts;
    }

    public final StateContacts getStateContacts() {
        return this.stateContacts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateContactsItem)) {
            return false;
        }

        StateContactsItem that = (StateContactsItem) other;

        // Intrinsics.areEqual delegates to StateContacts.equals, and hashCode uses the same field,
        // which keeps the two consistent.
        if (!Intrinsics.areEqual(this.stateContacts, that.stateContacts)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.stateContacts.hashCode();
    }

    @Override
    public String toString() {
        // EmergencyItemDiffCallback compares these strings, so this text decides both row identity
        // and content equality in diffs.
        return "EmergencyStateContacts(stateContacts=" + this.stateContacts + ")";
    }
}
