package app.sidemenu.callbacks;

import reflection.util.h_2;

public final class DefaultNavDirectionsA extends ActionBase {
    /**
     * Single shared instance, created once with a null marker argument.
     */
    public static final DefaultNavDirectionsA DEFAULT = new DefaultNavDirectionsA(null);

    public DefaultNavDirectionsA(h_2 defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
