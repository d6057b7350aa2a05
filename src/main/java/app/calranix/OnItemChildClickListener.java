/*
 * Receives a child entry tap with its row index, the owning facet's index and the entry label.
 */
package app.calranix;

public interface OnItemChildClickListener {
  void onClickItemChild(int position, int parentPosition, String label);
}
