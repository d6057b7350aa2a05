package app.ui.pin;

import reflection.util.h_2;

/**
 * Stateless; the marker parameter is never read.
 */
public final class PinFragmentFactory {
    public PinFragmentFactory(h_2 $constructor_marker) {
    }

    /**
     * Every call returns a new sheet with no arguments set.
     */
    public final LockRippleBottomSheet newInstance() {
        return new LockRippleBottomSheet();
    }
}
