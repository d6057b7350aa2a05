package app.sidemenu.callbacks;

/**
 * Abstract only so it is never instantiated. The shared field is created once when the class
 * initialises.
 */
public abstract
class NavDirectionsRegistry {

    /** Shared instance of the update-MPIN navigation actions. */
    public static final UpdateMpinNavActions directions = new UpdateMpinNavActions(null);
}
