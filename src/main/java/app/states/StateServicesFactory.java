/*
 * Builds a StateServicesFragment and stores the state id and name in its arguments bundle under
 * "state_id" and "state_name", so the fragment can read them back after it is recreated.
 */
package app.states;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateServicesFactory {
    public StateServicesFactory(final DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final StateServicesFragment newInstance(final String s, final String s2) {
        // Both values must be non-null, or this throws before any fragment is created.
        Intrinsics.checkNotNullParameter(s, "stateId");
        Intrinsics.checkNotNullParameter(s2, "stateName");
        final StateServicesFragment stateServicesFragment = new StateServicesFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("state_id", s);
        bundle.putString("state_name", s2);
        // The values travel in the arguments rather than through a constructor because the
        // framework recreates fragments with the no-argument constructor and restores only their
        // arguments.
        stateServicesFragment.setArguments(bundle);
        return stateServicesFragment;
    }
}
