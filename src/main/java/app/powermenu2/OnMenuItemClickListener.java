package app.powermenu2;

/**
 * Interface definition for a callback to be invoked when a menu item is clicked.
 */
public interface OnMenuItemClickListener {

  /**
   * Called when one of the items is clicked.
   *
   * @param position position of the clicked item
   * @param item clicked item
   */
  void onItemClick(int position, Object item);
}
