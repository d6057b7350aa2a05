/*
 * Builds an EssentialDetailFragment that carries its EmergencyEssentialData as a fragment
 * argument.
 */
package app.emergency;

import androidx.core.os.BundleKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EssentialFragmentFactory {
    public EssentialFragmentFactory(DefaultConstructorMarker marker) {
    }

    public final EssentialDetailFragment newInstance(EmergencyEssentialData essential) {
        Intrinsics.checkNotNullParameter(essential, "essential");
        EssentialDetailFragment fragment = new EssentialDetailFragment();
        // The value is stored under the key essential, which the fragment must read back. bundleOf
        // throws IllegalArgumentException if the value's type cannot go in a Bundle.
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("essential", essential)));
        return fragment;
    }
}
