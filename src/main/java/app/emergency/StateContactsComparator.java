/*
 * Orders StateContacts by their getState() values through Kotlin's compareValues, which places a
 * null state before any non-null one.
 */
package app.emergency;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.StateContacts;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StateContactsComparator implements Comparator<StateContacts> {
    @Override // java.util.Comparator
    public final int compare(StateContacts first, StateContacts second) {
        return ComparisonsKt.compareValues(first.getState(), second.getState());
    }
}
