package app.sidemenu.callbacks;

import reflection.util.h_2;

public final class DefaultNavDirectionsB extends ActionBase {
    /**
     * Single shared instance, created once with a null marker argument.
     */
    public static final DefaultNavDirectionsB DEFAULT = new DefaultNavDirectionsB(null);

    public DefaultNavDirectionsB(h_2 defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
