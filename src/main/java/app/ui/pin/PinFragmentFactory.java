/*
 * Creates a new LockRippleBottomSheet on every newInstance call, with no arguments set.
 */
package app.ui.pin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PinFragmentFactory {
    public PinFragmentFactory(DefaultConstructorMarker $constructor_marker) {
    }

    public final LockRippleBottomSheet newInstance() {
        return new LockRippleBottomSheet();
    }
}
