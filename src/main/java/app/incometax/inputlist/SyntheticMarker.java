package app.incometax.inputlist;

// Stateless holder without members.
public final class SyntheticMarker {
    /**
     * Empty constructor; instances carry no fields.
     */
    public SyntheticMarker() {
    }
}
