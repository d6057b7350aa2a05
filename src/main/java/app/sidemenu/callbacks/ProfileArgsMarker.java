package app.sidemenu.callbacks;

public final class ProfileArgsMarker {
    /**
     * The constructor ignores its argument, and the class holds no state.
     */
    public ProfileArgsMarker(pn.h_2 marker) {}
}
