package app.scheme.adapter;

import reflection.util.h_2;

/**
 * Created once, with null, by SchemeAdapter's static initialiser. It holds no state.
 */
public final class DefaultsMarker {
    public DefaultsMarker(h_2 defaultConstructorMarker) {
    }
}
