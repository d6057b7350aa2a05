/*
 * Matches list items between the old and new lists by their ID, then compares them by full
 * equality.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.DiffUtil;

public final class IdDiffCallback extends DiffUtil.ItemCallback<ListItem> {

    @Override
    public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        // Two null IDs count as the same item, but a null on only one side does not.
        return oldItem.getId() == null ? newItem.getId() == null : oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        // Contents match when the items are equal.
        return oldItem.equals(newItem);
    }
}
