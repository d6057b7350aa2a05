package category;

/** A dragged row of the home categories moved from one position to the next. */
public interface OnItemMovedListener {

    void onItemMoved(int fromPosition, int toPosition);
}
