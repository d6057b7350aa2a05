package app.incometax.inputlist;

// Stateless holder created once when InputListAdapter is loaded.
public final class InputAdapterMarker {
    /**
     * Empty constructor; instances carry no fields.
     */
    public InputAdapterMarker() {
    }
}
