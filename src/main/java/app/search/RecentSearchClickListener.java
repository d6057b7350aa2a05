/*
 * Callback that receives the text of a tapped recent search row.
 */
package app.search;

public interface RecentSearchClickListener {
    void onRecentSearchItemClick(String searchText);
}
