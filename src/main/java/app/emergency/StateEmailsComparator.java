/*
 * Orders StateEmails by their getState() values through Kotlin's compareValues, which places a
 * null state before any non-null one.
 */
package app.emergency;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.StateEmails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StateEmailsComparator implements Comparator<StateEmails> {
    @Override // java.util.Comparator
    public final int compare(StateEmails first, StateEmails second) {
        return ComparisonsKt.compareValues(first.getState(), second.getState());
    }
}
