/*
 * Wraps one StateEmails as a row of the state list, with value equality based on the wrapped
 * object.
 */
package app.emergency;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.StateEmails;

import kotlin.jvm.internal.Intrinsics;

public final class StateEmailsItem extends EmergencyItem {
    public final StateEmails stateEmails;

    public StateEmailsItem(StateEmails stateEmails) {
        super(null);
        Intrinsics.checkNotNullParameter(stateEmails, "stateEmails");
        this.stateEmails = stateEmails;
    }

    public final StateEmails getStateEmails() {
        return this.stateEmails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateEmailsItem)) {
            return false;
        }

        StateEmailsItem that = (StateEmailsItem) other;

        // Intrinsics.areEqual delegates to StateEmails.equals, and hashCode uses the same field,
        // which keeps the two consistent.
        if (!Intrinsics.areEqual(this.stateEmails, that.stateEmails)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.stateEmails.hashCode();
    }

    @Override
    public String toString() {
        // EmergencyItemDiffCallback compares these strings, so this text decides both row identity
        // and content equality in diffs.
        return "EmergencyStateEmails(stateEmails=" + this.stateEmails + ")";
    }
}
