package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passing a null button throws NullPointerException from the parameter check; no other effect
 * exists.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Only validates the argument; check changes are otherwise ignored.
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
    }
}
