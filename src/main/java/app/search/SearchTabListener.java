/*
 * Callbacks for a search tab being clicked and for its selected position changing.
 */
package app.search;

public interface SearchTabListener {
    void onSearchTabItemClick(int position);
    void onSearchTabPositionUpdated(int position);
}
