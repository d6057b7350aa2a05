package app.ui;

import reflection.util.h_2;

/**
 * Has no state or methods; the marker parameter is never read.
 */
public final class SignatureHelperFactory {
    public SignatureHelperFactory(h_2 $constructor_marker) {
    }
}
