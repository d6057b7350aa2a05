package category;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import java.util.ArrayList;
import java.util.List;

import dragdrop.DragStartListener;
import dragdrop.ItemTouchAdapterContract;
import adapter.Rows;

/**
 * A list of categories of the categories screen. Bound to one of the view model's lists (bindTo),
 * it follows that list's changes. A tap on a row of the home list (the one with an
 * OnItemMovedListener) removes the category from home, a tap elsewhere adds it (or, when browsing,
 * opens it). Drags of the home list move rows; the list's owner reorders the data (onItemMoved).
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.RowHolder> implements ItemTouchAdapterContract {

    private List<CategoryData> items;
    private CategoryItemListener itemListener;
    private OnItemMovedListener movedListener;
    private DragStartListener dragStartListener;
    private boolean moving;

    private final ObservableList.OnListChangedCallback<ObservableList<CategoryData>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<CategoryData>>() {
                @Override
                public void onChanged(ObservableList<CategoryData> sender) {
                    if (!moving) notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<CategoryData> sender, int positionStart, int itemCount) {
                    if (!moving) notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<CategoryData> sender, int positionStart, int itemCount) {
                    if (!moving) notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<CategoryData> sender, int fromPosition, int toPosition, int itemCount) {
                    if (!moving) notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<CategoryData> sender, int positionStart, int itemCount) {
                    if (!moving) notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    public CategoryAdapter(ArrayList<CategoryData> categories) {
        this.items = categories != null ? categories : new ArrayList<>();
    }

    /** Shows this list of the view model and follows its changes. */
    public void bindTo(ObservableList<CategoryData> list) {
        if (items instanceof ObservableList) {
            ((ObservableList<CategoryData>) items).removeOnListChangedCallback(listCallback);
        }
        items = list;
        list.addOnListChangedCallback(listCallback);
        notifyDataSetChanged();
    }

    public void setCategoryActivityItemListener(CategoryItemListener listener) {
        this.itemListener = listener;
    }

    public void setOnItemMovedListener(OnItemMovedListener listener) {
        this.movedListener = listener;
    }

    public void setDragStartListener(DragStartListener listener) {
        this.dragStartListener = listener;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        moving = true;
        try {
            if (movedListener != null) {
                movedListener.onItemMoved(fromPosition, toPosition);
            } else {
                java.util.Collections.swap(items, fromPosition, toPosition);
            }
        } finally {
            moving = false;
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Rows.verticalList(recyclerView);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = Rows.newRow(null, parent, LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        CategoryData category = items.get(position);
        holder.name.setText(category.getCategoryName());
        boolean homeList = movedListener != null;
        holder.action.setText(homeList ? "\u2212" : "+");
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || itemListener == null) {
                return;
            }
            if (homeList) {
                itemListener.onCategoryRemovedFromHome(items.get(pos), pos);
            } else {
                itemListener.onCategoryAddToHome(items.get(pos), pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (homeList && dragStartListener != null) {
                dragStartListener.onStartDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView action;

        RowHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            action = new TextView(row.getContext());
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
