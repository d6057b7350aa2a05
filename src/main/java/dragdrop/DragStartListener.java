package dragdrop;

import androidx.recyclerview.widget.RecyclerView;

/** A row's drag handle was pressed: the drag of that row may start. */
public interface DragStartListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
