package app.incometax.inputlist;

// Stateless holder created once when CategoryAdapter is loaded.
public final class CategoryAdapterMarker {
    /**
     * Empty constructor; instances carry no fields.
     */
    public CategoryAdapterMarker() {
    }
}
