/*
 * Relays a fragment result received by the calculator fragment down to its child fragment manager
 * under the same key. Child fragments that listen there then receive it.
 */
package app.calculator.incometax;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultForwarder implements FragmentResultListener {
    public final int type;

    public final IncomeTaxCalculatorFragment fragment;

    public FragmentResultForwarder(IncomeTaxCalculatorFragment incomeTaxCalculatorFragment, int type) {
        this.type = type;
        this.fragment = incomeTaxCalculatorFragment;
    }

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        // Both type branches do the same work, so any value of type has the same effect.
        switch(this.type) {
            case 0:
                // Each check throws if the fragment, the key or the bundle is null, before
                // anything is forwarded.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(s, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                this.fragment.getChildFragmentManager().setFragmentResult(s, bundle);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(s, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                this.fragment.getChildFragmentManager().setFragmentResult(s, bundle);
        }

    }
}
