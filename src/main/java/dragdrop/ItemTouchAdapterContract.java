package dragdrop;

/** What a drag of a list row tells: the row moved one step, from fromPosition to toPosition. */
public interface ItemTouchAdapterContract {

    void onItemMoved(int fromPosition, int toPosition);
}
