package app.sidemenu.callbacks;

public final class NavArgsMarker {
    /**
     * The constructor ignores its argument, and the class holds no state.
     */
    public NavArgsMarker(pn.h_2 marker) {}
}
